/*
 * Shows the results of a care search as a list and lets the user narrow them with pill buttons for
 * rating, distance and cost. Searches run in ClaimsViewModel. Their distance or cost results are
 * copied into ProviderSearchViewModel.distanceResult, and from there into a ConcatAdapter that
 * holds a ProviderResultsAdapter followed by a ResultsAdapter. Property-changed and map-changed
 * callbacks keep the rows, the empty text, the distance warning and the pill selection in step
 * with both view models. The callbacks find the adapters through the binding, so they do nothing
 * until onViewCreated has set the adapter, and onDestroyView detaches them.
 */
package com.zenrador.fismobile.fragment.providers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ProviderResultsAdapter
import adapters.ResultItemType
import adapters.ResultsAdapter
import adapters.SortOption
import analytics.AnalyticsEvents
import analytics.ProviderEventData
import analytics.SearchEventData
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.model.ApiPharmacy
import com.zenrador.fismobile.fragment.care.QuanoTixOption
import com.zenrador.fismobile.view.menu.PillMenuView
import com.flex.fismobile.R
import app.databinding.FragmentProviderSearchResultsBinding
import app.dialog.FilterListDialog
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.show
import app.extensions.tryPopBackStack
import analytics.trackProvider
import app.ui.state.ClaimsViewModel
import listeners.ResultClickListener
import logging.logError
import observers.DistanceObserver
import org.koin.android.ext.android.inject
import injection.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.providers.ProviderResultsActivityOwner
import owners.ProviderResultsFallbackOwner
import app.login.ParametersProvider
import app.viewmodel.ProviderListItem
import providers.ProviderSearchViewModel
import sorting.SortSelectionObserver

class ProviderSearchResultsFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView. Every use goes through ?. so any late
     * callback does nothing once the view is gone.
     */
    var binding: FragmentProviderSearchResultsBinding? = null
    /**
     * Supplies the current user whose birth date and gender go into the search analytics events.
     */
    val parametersProvider: ParametersProvider by inject()
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and outlives
     * this fragment's view.
     */
    val resultsViewModel: ProviderSearchViewModel by sharedViewModel()

    // Shares the view model with the find care graph when this screen is shown inside it.
    val claimsViewModel: ClaimsViewModel by lazy {
        // The owner is chosen once, on first access. ProviderSearchOwner is used only when
        // tryPopBackStack returns true for find_care_fragment and the current destination's
        // grandparent graph is find_care_graph.
        if (this.tryPopBackStack(R.id.find_care_fragment)
            && this.findNavController().currentDestination?.parent?.parent?.id == R.id.find_care_graph
        ) {
            // If resolving through ProviderSearchOwner throws, ProviderResultsFallbackOwner is
            // tried instead.
            try {
                getViewModel(this, ClaimsViewModel::class, ProviderSearchOwner(this))
            } catch (e: Exception) {
                getViewModel(this, ClaimsViewModel::class, ProviderResultsFallbackOwner(this))
            }
        } else {
            // In every other case the view model comes through ProviderResultsActivityOwner.
            getViewModel(this, ClaimsViewModel::class, ProviderResultsActivityOwner(this))
        }
    }
    /**
     * The map callback currently registered on selectedSorts. onViewCreated keeps it here so a
     * later view can unregister it before adding its own.
     */
    var filtersCallback: ObservableMap.OnMapChangedCallback<ObservableArrayMap<SortOption, String>, SortOption, String>? = null

    /**
     * Inflates without attaching to the container and gives the layout its view model before the
     * root is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentProviderSearchResultsBinding.inflate(
            inflater,
            container,
            false
        ).also {
            it.viewModel = resultsViewModel
            binding = it
        }.root

    /**
     * Removes the callbacks added in onViewCreated and onResume. The view models outlive the view
     * and would otherwise keep a reference to this fragment.
     */
    override fun onDestroyView() {
        binding = null
        this.filtersCallback?.let {
            this.resultsViewModel.selectedSorts.removeOnMapChangedCallback(it)
        }
        this.filtersCallback = null
        this.claimsViewModel.distanceMiles.removeOnPropertyChangedCallback(onDistanceChanged)
        this.resultsViewModel.distanceResult.removeOnPropertyChangedCallback(onResultsChanged)
        this.claimsViewModel.estimate.removeOnPropertyChangedCallback(onClaimsDistanceChanged)
        super.onDestroyView()
    }

    /**
     * Callbacks are attached on each resume, and the pill selection is recomputed from the current
     * view model state.
     */
    override fun onResume() {
        super.onResume()
        this.resultsViewModel.distanceResult.addOnPropertyChangedCallback(onResultsChanged)
        this.claimsViewModel.estimate.addOnPropertyChangedCallback(onClaimsDistanceChanged)
        this.refreshSelectedFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a local so the clear handler, the click listener and the filter dialogs below
        // can use it directly. In the ConcatAdapter its rows come after the ProviderResultsAdapter
        // rows.
        val resultsAdapter = ResultsAdapter(resultsViewModel)
        val adapters = listOf(
            ProviderResultsAdapter(resultsViewModel, claimsViewModel, this.context),
            resultsAdapter
        )
        // After the ConcatAdapter is installed, the ProviderResultsAdapter is found in it by type
        // and fully redrawn.
        binding?.recyclerView?.adapter = ConcatAdapter(adapters)
        ((binding?.recyclerView?.adapter as? ConcatAdapter)
            ?.adapters
            ?.firstOrNull { adapter ->
                adapter is ProviderResultsAdapter
            } as? ProviderResultsAdapter)
            ?.notifyDataSetChanged()

        // Must run after the adapter is set, because refreshSelectedFilters reads selectedSorts
        // from the ResultsAdapter found through the binding.
        this.refreshSelectedFilters()
        // Attached once per view here, while the two results callbacks are attached in onResume.
        // All three are removed in onDestroyView.
        this.claimsViewModel.distanceMiles.addOnPropertyChangedCallback(onDistanceChanged)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // First clears any selected sorts, refreshing the adapter only if there were some. Then,
        // when distanceMiles is set, is not "-1" and differs from distanceInput, it copies
        // distanceInput back and searches again. Example: input "10", miles "25" sets miles to
        // "10" and runs performSearch. Miles "10", null or "-1" starts no search.
        binding?.pillMenu?.onClearClicked = {
            val viewModel = resultsAdapter.viewModel
            if (viewModel.selectedSorts.isNotEmpty()) {
                viewModel.selectedSorts.clear()
                resultsAdapter.refresh()
            }
            val distance = this@ProviderSearchResultsFragment.claimsViewModel.distanceInput.get()
            val estimate = this@ProviderSearchResultsFragment.claimsViewModel.distanceMiles.get()
            if (estimate != null && estimate != "-1" && estimate != distance) {
                this@ProviderSearchResultsFragment.claimsViewModel.distanceMiles
                    .set(this@ProviderSearchResultsFragment.claimsViewModel.distanceInput.get())
                this@ProviderSearchResultsFragment.claimsViewModel.performSearch()
            }
            // Moves the list back to its top after clearing.
            this@ProviderSearchResultsFragment.binding?.recyclerView?.scrollToPosition(0)
        }

        // From pharmacy name search the view model supplies the item click handling.
        resultsAdapter.clickListener =
            if (tryPopBackStack(R.id.pharmacy_name_search_fragment) && resultsViewModel.searchNameField != null) {
                resultsViewModel.searchNameField
            } else {
                // Otherwise clicks go to a ResultClickListener built with this fragment.
                ResultClickListener(18, this)
            }

        // Sends a PROVIDER_CALL analytics event and opens the dialer with the item's phone value
        // as the tel: number. The kind is "pharmacy" when the item's source is an ApiPharmacy,
        // else "provider".
        val summaryListener = { l: ProviderListItem ->
            val providerCost = l.phone.get()
            val analTracker2 = requireBaseActivity().analytics()
            val eventData = ProviderEventData(
                l.name.get(),
                l.providerId,
                l.specialty.get(),
                l.address.get(),
                if (l.source is ApiPharmacy) "pharmacy" else "provider",
                providerCost
            )
            analTracker2.trackProvider(AnalyticsEvents.PROVIDER_CALL, eventData)
            startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$providerCost") })
        }

        // Fill the results adapter with the current results.
        val result = resultsViewModel.distanceResult.get()
        // A missing result or missing data fills the list with nothing rather than failing.
        val res = result?.data ?: emptyList()
        // Clearing first means a second onViewCreated on the same adapter cannot duplicate rows.
        resultsAdapter.items.clear()
        resultsAdapter.items.addAll(res)
        resultsAdapter.refresh()
        resultsAdapter.notifyDataSetChanged()
        // Sets the empty text, list visibility and distance warning for the initial result.
        updateResultVisibility(result)

        binding?.let { binding ->
            binding.pillMenu?.setTitle(
                this@ProviderSearchResultsFragment.getContext()?.getString(R.string.filters_filters).toString())
        }
        val ratingTitle = this@ProviderSearchResultsFragment.getContext()?.getString(R.string.find_care_filter_ratings).toString()
        val distanceTitle = this@ProviderSearchResultsFragment.getContext()?.getString(R.string.find_care_filter_distance).toString()
        val costTitle = this@ProviderSearchResultsFragment.getContext()?.getString(R.string.find_care_filter_sss).toString()

        val allPills = listOf(
            PillMenuView.PillMenuItem(SortOption.QUALITY.name, ratingTitle),
            PillMenuView.PillMenuItem(SortOption.DISTANCE.name, distanceTitle),
            PillMenuView.PillMenuItem(SortOption.COST.name, costTitle)
        )
        // Which pills appear depends on resultItemType. Procedures get rating, distance and cost.
        // Providers get rating and distance. Any other type gets none, and then the menu gets
        // neither items nor a click handler. Pills keep the order of allPills.
        val pills = allPills.filter { pill ->
            when (resultsViewModel.resultItemType) {
                ResultItemType.PROCEDURE_ITEM -> {
                    listOf(SortOption.COST.name, SortOption.DISTANCE.name, SortOption.QUALITY.name)
                }
                ResultItemType.PROVIDER_ITEM -> {
                    listOf(SortOption.DISTANCE.name, SortOption.QUALITY.name)
                }
                else -> emptyList()
            }.contains(pill.tag)
        }
        // Unregisters the callback from an earlier view before registering a new one, so one
        // change to selectedSorts triggers only one refresh.
        this.filtersCallback?.let {
            resultsAdapter.viewModel.selectedSorts.removeOnMapChangedCallback(it)
        }
        // Any key added, replaced or removed in selectedSorts recomputes the pill selection.
        object : ObservableMap.OnMapChangedCallback<ObservableArrayMap<SortOption, String>, SortOption, String>() {
            override fun onMapChanged(sender: ObservableArrayMap<SortOption, String>?, key: SortOption?) {
                this@ProviderSearchResultsFragment.refreshSelectedFilters()
            }
        }.also {
            this@ProviderSearchResultsFragment.filtersCallback = it
            resultsAdapter.viewModel.selectedSorts.addOnMapChangedCallback(it)
        }

        if (pills.isNotEmpty()) {
            this@ProviderSearchResultsFragment.binding?.let { binding ->
                binding.pillMenu?.let { menu ->
                    menu.setItems(pills)
                    // The distance pill opens a list of care_distance_list values with the current
                    // distanceMiles preselected. The quality pill opens a rating list, and the
                    // cost pill a dollar-symbol list. Both of those offer "5" down to "1" with
                    // nothing preselected. Any other tag does nothing.
                    menu.onItemClicked = { clicked: PillMenuView.PillMenuItem ->

                        if (clicked.tag == SortOption.DISTANCE.name) {
                            val filterTitle =
                                getString(R.string.find_care_filter_distance)
                            FilterListDialog.Factory.newInstance(
                                filterTitle,
                                FilterListDialog.ListItemType.TextItemType(
                                    this@ProviderSearchResultsFragment.getContext()
                                        ?.getString(R.string.medicine_cabinet_radius_template)
                                        .toString()
                                ),
                                resources.getStringArray(R.array.care_distance_list).toList(),
                                claimsViewModel.distanceMiles.get()
                            ).also { dialogShown ->
                                dialogShown.selectedValue.observe(
                                    viewLifecycleOwner,
                                    DistanceObserver(12, this@ProviderSearchResultsFragment)
                                )
                                // Each dialog's selectedValue is observed with viewLifecycleOwner,
                                // so the observer stops when the view is destroyed.
                                requireBaseActivity().showDialog(dialogShown, false)
                            }

                        } else if (clicked.tag != SortOption.COST.name) {
                            if (clicked.tag == SortOption.QUALITY.name) {
                                val filterTitle =
                                    getString(R.string.find_care_filter_ratings_label_quality)
                                FilterListDialog.Factory.newInstance(
                                    filterTitle,
                                    FilterListDialog.ListItemType.RepeatDrawable(),
                                    listOf("5", "4", "3", "2", "1"),
                                    null
                                ).also { dialogShown ->
                                    dialogShown.selectedValue.observe(
                                        viewLifecycleOwner,
                                        SortSelectionObserver(resultsAdapter, 3, this@ProviderSearchResultsFragment)
                                    )
                                    requireBaseActivity().showDialog(dialogShown, false)
                                }
                            }
                        } else {
                            FilterListDialog.Factory.newInstance(
                                getString(R.string.filter_dialog_cost),
                                FilterListDialog.ListItemType.RepeatText(
                                    this@ProviderSearchResultsFragment.getContext()
                                        ?.getString(R.string.find_care_filter_dollar_symbol)
                                        .toString()
                                ),
                                listOf("5", "4", "3", "2", "1"),
                                null
                            ).also { dialogShown ->
                                dialogShown.selectedValue.observe(
                                    viewLifecycleOwner,
                                    SortSelectionObserver(resultsAdapter, 1, this@ProviderSearchResultsFragment)
                                )
                                requireBaseActivity().showDialog(dialogShown, false)
                            }
                        }
                    }
                }
            }
        }

        // On success this logs a search event and stores the result in distanceResult, which
        // onResultsChanged copies into the list once the fragment is resumed. A null result
        // becomes an empty DistanceResult whose required and actual distances both come from
        // distanceMiles, or 10 when that is missing or not an integer. For example, "abc" gives 10
        // and 10, so no warning shows. careType.get()!! throws when no care type is set. On error
        // only the empty result is stored, and visibility is then updated through
        // onResultsChanged.
        this.claimsViewModel.distanceResults.observe(
            viewLifecycleOwner, onSuccess = { result: ClaimsViewModel.DistanceResult? ->
                // Send analytics request
                requireBaseActivity().analytics().trackEvent(
                    AnalyticsEvents.FIND_CARE_SEARCH,
                    SearchEventData(
                        type = this@ProviderSearchResultsFragment.getString(this@ProviderSearchResultsFragment.claimsViewModel.careType.get()!!.id),
                        employeeBirthDate = this@ProviderSearchResultsFragment.parametersProvider.currentUser().employeeBirthDate,
                        employeeGender = this@ProviderSearchResultsFragment.parametersProvider.currentUser().employeeGender.toString(),
                        texts = this@ProviderSearchResultsFragment.claimsViewModel.careTypeOptions.rawValue,
                        colorsValue = this@ProviderSearchResultsFragment.claimsViewModel.distanceMiles.get()
                    )
                )
                this.updateResultVisibility(result)
                this.resultsViewModel.distanceResult.set(result
                    ?: ClaimsViewModel.DistanceResult(
                        requiredDistance = this.claimsViewModel.distanceMiles.get()?.toIntOrNull() ?: 10,
                        actualDistance = this.claimsViewModel.distanceMiles.get()?.toIntOrNull() ?: 10,
                        requiredZip = this.claimsViewModel.careTypeOptions.rawValue ?: "",
                        data = emptyList()
                    )
                )
            }, onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { error: ApiException ->
                logError("Error during search of locations: $error")
                val result = ClaimsViewModel.DistanceResult(
                    requiredDistance = this.claimsViewModel.distanceMiles.get()?.toIntOrNull() ?: 10,
                    actualDistance = this.claimsViewModel.distanceMiles.get()?.toIntOrNull() ?: 10,
                    requiredZip = this.claimsViewModel.careTypeOptions.rawValue ?: "",
                    data = emptyList()
                )

                resultsViewModel.distanceResult.set(
                    result
                )
            }

        )

        // On success the procedure field takes the second value of location only when careType is
        // PROCEDURE, and the specialist field only when it is SPECIALIST. Otherwise each is null.
        // Only the first element of the returned pair is shown and stored. Errors store an empty
        // DistanceResult with the same distance-or-10 fallback as the distance search.
        this.claimsViewModel.costResults.observe(
            viewLifecycleOwner,
            onSuccess = { locations ->
                // Send analytics request
                requireBaseActivity().analytics().trackEvent(
                    AnalyticsEvents.FIND_CARE_SEARCH,
                    SearchEventData(
                        type = this@ProviderSearchResultsFragment.getString(this@ProviderSearchResultsFragment.claimsViewModel.careType.get()!!.id),
                        procedure = this@ProviderSearchResultsFragment.claimsViewModel.location.get()
                            .takeIf { this@ProviderSearchResultsFragment.claimsViewModel.careType.get()!! == QuanoTixOption.PROCEDURE }
                            ?.second,
                        specialist = this@ProviderSearchResultsFragment.claimsViewModel.location.get()
                            .takeIf { this@ProviderSearchResultsFragment.claimsViewModel.careType.get()!! == QuanoTixOption.SPECIALIST }
                            ?.second,
                        employeeBirthDate = this@ProviderSearchResultsFragment.parametersProvider.currentUser().employeeBirthDate,
                        employeeGender = this@ProviderSearchResultsFragment.parametersProvider.currentUser().employeeGender.toString(),
                        texts = this@ProviderSearchResultsFragment.claimsViewModel.careTypeOptions.rawValue,
                        colorsValue = this@ProviderSearchResultsFragment.claimsViewModel.distanceMiles.get()
                    ))
                this.updateResultVisibility(locations?.first)
                resultsViewModel.distanceResult.set(locations?.first)
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { error: ApiException ->
                logError("Error during search of providers: $error")
                val result = ClaimsViewModel.DistanceResult(
                    requiredDistance = this.claimsViewModel.distanceMiles.get()?.toIntOrNull() ?: 10,
                    actualDistance = this.claimsViewModel.distanceMiles.get()?.toIntOrNull() ?: 10,
                    requiredZip = this.claimsViewModel.careTypeOptions.rawValue ?: "",
                    data = emptyList()
                )
                resultsViewModel.distanceResult.set(result)
            }
        )

    }

    /**
     * Recomputes the pills whenever distanceMiles changes, so the distance pill follows a changed
     * distance even without a new result.
     */
    val onDistanceChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@ProviderSearchResultsFragment.refreshSelectedFilters()
        }
    }

    // Refreshes the results adapter items when the results change.
    val onResultsChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            (binding?.recyclerView?.adapter as? ConcatAdapter)
                ?.adapters
                ?.firstOrNull { adapter ->
                    adapter is ResultsAdapter

                }?.apply {
                    (this as? ResultsAdapter)?.let { resultsAdapter ->
                        val res = resultsViewModel.distanceResult.get()?.data ?: emptyList()
                        resultsAdapter.items.clear()
                        resultsAdapter.items.addAll(res)
                        resultsAdapter.refresh()
                        resultsAdapter.notifyDataSetChanged()
                    }
                }
            // Runs even when no ResultsAdapter is found, so visibility always follows the stored
            // result.
            this@ProviderSearchResultsFragment.updateResultVisibility(resultsViewModel.distanceResult.get())
        }
    }

    /**
     * Redraws only the ProviderResultsAdapter rows when claimsViewModel.estimate changes. The
     * ResultsAdapter rows are left as they are.
     */
    val onClaimsDistanceChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            (binding?.recyclerView?.adapter as? ConcatAdapter)
                ?.adapters
                ?.firstOrNull { adapter ->
                    adapter is ProviderResultsAdapter
                }?.apply {
                    (this as? ProviderResultsAdapter)?.notifyDataSetChanged()
                }
        }
    }

    /**
     * Selected tags are the keys of selectedSorts, plus DISTANCE when distanceMiles is set, not
     * "-1" and differs from distanceInput. Example: sorts {QUALITY}, input "10", miles "25" select
     * the rating and distance pills. Miles "10" select only rating.
     */
    fun refreshSelectedFilters() {
        val estimate = claimsViewModel.distanceInput.get()
        val distance = this.claimsViewModel.distanceMiles.get()
        // A distance other than the one entered counts as an active distance filter.
        val distanceChanged = distance != null && distance != "-1" && distance != estimate

        // Before the adapter is set, or after the view is gone, this is null. The sort list is
        // then empty and only the distance check counts.
        val adapter = (binding?.recyclerView?.adapter as ConcatAdapter?)?.adapters?.firstOrNull { adapter ->
            adapter is ResultsAdapter?
        } as ResultsAdapter?
        val instances: ArrayList<SortOption>? = adapter?.viewModel?.selectedSorts?.let { map ->
            val results = ArrayList<SortOption>(map.size)
            map.entries.forEach { entry ->
                results.add(entry.key)
            }
            results
        }
        val tags = (instances ?: emptyList<SortOption>())
            .let { selected ->
                if (distanceChanged) {
                    // DISTANCE may be listed twice if it is also a selected sort. Only membership
                    // is tested below, so that does not matter.
                    selected + SortOption.DISTANCE
                } else {
                    selected
                }
            }.map { sort -> sort.name }

        // Only tags that match an item in the menu are selected, so a COST sort on a provider
        // list, which has no cost pill, selects nothing.
        this.binding?.pillMenu?.let { menu ->
            menu.setSelection(menu.getItems().filter { item -> tags.contains(item.tag) })
        }
    }

    /**
     * Null or empty data shows the empty text, hides the list and the warning, and sets hasResults
     * to false. Otherwise the list shows and hasResults is true.
     */
    fun updateResultVisibility(result: ClaimsViewModel.DistanceResult?) {
        if (result?.data.isNullOrEmpty()) {
            this.binding?.emptyText?.show()
            this.binding?.recyclerView?.hide()
            this.binding?.filterError?.visibility = View.GONE
            resultsViewModel.hasResults.set(false)
        } else {
            this.binding?.emptyText?.hide()
            this.binding?.recyclerView?.show()
            resultsViewModel.hasResults.set(true)
            // result is non-null here because isNullOrEmpty returned false. Example: required 10
            // and actual 25 show the warning filled with "10" and requiredZip. Equal distances
            // hide it.
            if (result!!.actualDistance != result.requiredDistance) {
                this.binding?.filterError?.visibility = View.VISIBLE
                this.binding?.filterError?.text = getString(R.string.find_care_filter_distance_error_desc,
                    result.requiredDistance.toString(),
                    result.requiredZip)
            } else {
                this.binding?.filterError?.visibility = View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
