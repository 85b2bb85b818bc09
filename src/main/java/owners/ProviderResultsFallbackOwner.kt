package owners

import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment

/**
 * The store owner of the find care view model when the find care graph's entry can't be had:
 * the activity hosting the results.
 */
class ProviderResultsFallbackOwner(private val fragment: ProviderSearchResultsFragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.requireActivity()
}
