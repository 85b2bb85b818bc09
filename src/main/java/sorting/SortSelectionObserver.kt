package sorting

import adapters.ResultsAdapter
import adapters.SortOption
import androidx.lifecycle.Observer
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment

/**
 * The rating or cost picked in a filter dialog of the provider search results: [kind] 3 is the
 * quality rating, 1 the cost. The pick is kept in selectedSorts (a blank pick removes it) and the
 * rows are rebuilt; the empty text follows the rows left.
 */
class SortSelectionObserver(
    private val adapter: ResultsAdapter,
    private val kind: Int,
    private val fragment: ProviderSearchResultsFragment
) : Observer<String?> {

    override fun onChanged(value: String?) {
        val option = if (kind == 3) SortOption.QUALITY else SortOption.COST
        if (value.isNullOrBlank()) adapter.viewModel.selectedSorts.remove(option)
        else adapter.viewModel.selectedSorts[option] = value
        adapter.refresh()
        adapter.notifyDataSetChanged()
        fragment.binding?.emptyText?.visibility =
            if (adapter.itemCount == 0) android.view.View.VISIBLE else android.view.View.GONE
    }
}
