package observers

import androidx.lifecycle.Observer
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment

/**
 * The distance picked in a filter dialog; [kind] selects the screen. 12: the provider search
 * results, which search again at the distance picked (a blank pick, the dialog's start, does
 * nothing).
 */
class DistanceObserver(private val kind: Int, private val target: Any) : Observer<String?> {

    override fun onChanged(value: String?) {
        when (kind) {
            12 -> {
                val fragment = target as ProviderSearchResultsFragment
                if (value.isNullOrBlank() || value == fragment.claimsViewModel.distanceMiles.get()) return
                fragment.claimsViewModel.distanceMiles.set(value)
                fragment.claimsViewModel.performSearch()
            }
        }
    }
}
