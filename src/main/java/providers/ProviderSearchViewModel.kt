package providers

import adapters.ResultItemType
import adapters.SortOption
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.ui.state.ClaimsViewModel

/**
 * The provider search results, shared through the activity: a search screen (find care, find a
 * pharmacy) puts its title, the kind of items and the result here before it opens the results,
 * which show them.
 */
class ProviderSearchViewModel : ViewModel() {

    /** The title of the search that led to the results. */
    val title: ObservableField<String> = ObservableField()

    val isTitleVisible: ObservableBoolean = ObservableBoolean(false)

    /** The text above the results. */
    val resultsTitle: ObservableField<String> = ObservableField()

    /** The filters picked on the results; a new search starts with none. */
    val selectedFilters: MutableList<String> = mutableListOf()

    /** The items found, with the distance asked for and the one they were found at. */
    val distanceResult: ObservableField<ClaimsViewModel.DistanceResult> = ObservableField()

    var resultItemType: ResultItemType? = null

    /** Whether the last result holds any item. */
    val hasResults: ObservableBoolean = ObservableBoolean(false)

    /** The rating and cost filters picked on the results, with the value picked. */
    val selectedSorts: ObservableArrayMap<SortOption, String> = ObservableArrayMap()

    /** What going back from the results does (the pharmacy name search sets it). */
    var onBack: (() -> Unit)? = null

    /** Whether the results offer their filters (not for the pharmacy name search). */
    val showFilters: ObservableBoolean = ObservableBoolean(true)

    /** The result picked when the results were opened by the pharmacy name search. */
    val selectedItem: ObservableField<app.viewmodel.ProviderListItem> = ObservableField()

    /**
     * What a tap on a result does when the results were opened by the pharmacy name search: it
     * picks the pharmacy and goes back to the name search, which stores it.
     */
    var searchNameField: ((app.viewmodel.ProviderListItem) -> Unit)? = { selectedItem.set(it); onBack?.invoke() }

    /** The result tapped in the results (find care, find a pharmacy), which the provider details show. */
    val selectedProvider: ObservableField<app.viewmodel.ProviderListItem> = ObservableField()

    /** Whether a search for the results is still running. */
    val loading: ObservableBoolean = ObservableBoolean(false)
}
