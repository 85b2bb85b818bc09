package listeners

import app.extensions.navigateUnlessCurrent
import app.viewmodel.ProviderListItem
import com.flex.fismobile.R
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment

/**
 * A tap on a row of the search results; [kind] selects what it does for [target]. 18: the
 * results of ProviderSearchResultsFragment, where a tap picks the provider or pharmacy and opens
 * its details. The selection is stored before navigating, so the details screen can read it.
 */
class ResultClickListener(private val kind: Int, private val target: Any) : (ProviderListItem) -> Unit {

    override fun invoke(item: ProviderListItem) {
        when (kind) {
            18 -> {
                val fragment = target as ProviderSearchResultsFragment
                fragment.resultsViewModel.selectedProvider.set(item)
                fragment.navigateUnlessCurrent(R.id.provider_details_fragment)
            }
        }
    }
}
