/*
 * Screen for choosing a pharmacy by name and ZIP code. It binds a name-search view model to the
 * layout and reloads autocomplete suggestions on each text change. On a finished search it fills
 * an activity-shared pharmacy item view model with the search parameters and opens the provider
 * search graph. When that shared model later holds a selected pharmacy, the pharmacy is saved
 * through the graph-scoped prescription view model. Once that update result arrives, the screen
 * clears its selection state and navigates back.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.content.Intent
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.pharmacy.toPharmacy
import com.flex.fismobile.R
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import app.ui.listeners.FormFragment
import app.zenvilio.PrescriptionViewModel
import app.zenvilio.updatePharmacyCoroutine
import app.databinding.FragmentPharmacyNameSearchBinding
import app.click.ErrorFormatter
import app.login.LocationProvider
import logging.AppLogger
import app.ui.state.ClaimsViewModel.DistanceResult
import viewmodel.pharmacy.PharmacyViewModel
import app.notificationcenter.NotificationCenterViewModel
import com.zenrador.fismobile.api.model.ApiPharmacy
import ui.zenvilio.handlers.FocusChangeListener
import ui.zenvilio.handlers.PharmacyNameSearchFragmentArgs
import adapters.ResultItemType
import providers.ProviderSearchViewModel
import app.extensions.LoadableRequest
import app.extensions.AutocompleteAdapter
import app.extensions.DividerItemDecoration
import app.extensions.ObservableString
import app.extensions.hide
import app.extensions.navigateWithOptions
import app.extensions.requireBaseActivity
import app.extensions.show
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import injection.getViewModel

/**
 * Data flows out through pharmacyItemViewModel and pharmacyDetailViewModel, so the provider search
 * screens and this fragment must share those instances for a selection to come back here.
 */
class PharmacyNameSearchFragment : FormFragment() {

    /* The arguments passed through the navigation component. */
    private val args: PharmacyNameSearchFragmentArgs by navArgs()

    /* View binding; only valid between onCreateView() and onDestroyView(). */
    private var binding: FragmentPharmacyNameSearchBinding? = null

    /* View model handling the search for a pharmacy by name. */
    private val nameSearchViewModel: PharmacyViewModel by viewModel()

    /* The search view model and binding as ui.zenvilio.handlers.FocusChangeListener reads them. */
    fun nameSearchViewModel(): PharmacyViewModel = nameSearchViewModel
    fun getBinding(): FragmentPharmacyNameSearchBinding? = binding

    /**
     * Resolved lazily through Koin and used only when a permission or activity result with request
     * code 802 arrives.
     */
    val locationHelper: LocationProvider by inject()

    /* View model scoped to the medicine cabinet navigation graph. */
    private val pharmacyDetailViewModel: PrescriptionViewModel by lazy {
        getViewModel(this, PrescriptionViewModel::class, { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) })
    }

    /**
     * Koin's sharedViewModel without a source resolves against the activity, so this instance
     * outlives navigation to the provider search graph and carries the selected item back.
     */
    private val pharmacyItemViewModel: ProviderSearchViewModel by sharedViewModel()

    /* Activity-scoped notification center view model. */
    private val notificationCenterViewModel: NotificationCenterViewModel by sharedViewModel()

    /* Reloads the autocompletion suggestions and shows the list whenever the search text changes. */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        // Runs on any property change of searchText, whatever the propertyId. The list is shown at
        // once, and the suggestions observer hides it again if the reload yields nothing.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val viewModel = nameSearchViewModel
            viewModel.loadSuggestions()
            binding?.recycler?.show()
        }
    }


    /**
     * The header may be absent from the layout, hence the safe call; the button only goes back and
     * saves nothing.
     */
    override fun onSetupListeners() {
        binding?.apply {
            header?.show()
        }
        binding?.button?.setOnClickListener {
            this.requireBaseActivity().onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same title is reused for the toolbar and the shared pharmacy item screen; any mode
        // other than ADD or EDIT gets an empty title.
        val button_title = when(args.mode){
            CreationMode.ADD ->getString(R.string.medicine_cabinet_add_pharmacy_title_add)
            CreationMode.EDIT ->getString(R.string.medicine_cabinet_add_pharmacy_title_edit)
            else -> ""
        }

        binding?.toolbar?.apply {
            setTitle(button_title)
        }

        // Initialize the search query with the pharmacy name stored in the detail view model.
        val pharmacyNameState = pharmacyDetailViewModel.pharmacyName.get()

        binding?.zipCodeField?.apply{
            // Only digits and hyphens can be typed, so input like "12345-6789" is accepted but
            // letters are dropped.
            keyListener = DigitsKeyListener.getInstance("1234567890-")
            ObservableString.bindEditText(nameSearchViewModel.zip, this)
        }

        // Set after the ZIP field is bound, so an edit screen opens with the current pharmacy name
        // as its query.
        nameSearchViewModel.searchText.set(pharmacyNameState)

        /* Focus handling for the search field. */
        binding?.searchField?.onFocusChangeListener =
        FocusChangeListener(0, this)

        /* Reload the suggestions whenever the search text changes; removing first avoids registering the
         * callback twice. */
        nameSearchViewModel.searchText.apply {
            removeOnPropertyChangedCallback(propertyChangedCallback)
            addOnPropertyChangedCallback(propertyChangedCallback)
        }

        /* Setup the autocomplete adapter for this view. */
        binding?.recycler?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // The layout manager is horizontal, so suggestions scroll sideways, separated by
            // dividers.
            recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))

            val adapter = AutocompleteAdapter()
            // Picking a suggestion writes it into the search field, puts the cursor after its last
            // character and collapses the list.
            adapter.onItemSelected = { suggestion ->
                binding?.searchField?.let { field ->
                    field.setText(suggestion)
                    // Set the cursor at the end of the text
                    field.setSelection(suggestion.count())
                }
                binding?.recycler?.hide()
            }

            recyclerView.adapter = adapter
            // Keeps focus on the search field rather than the list while the user types.
            recyclerView.isFocusable = false
        }

        /* Configure the shared pharmacy item view model and apply a previously selected pharmacy, if any. */
        pharmacyItemViewModel.apply {
            title.set(button_title)
            onBack = { requireBaseActivity().onBackPressed() }
            resultItemType = ResultItemType.PROVIDER_ITEM
            showFilters.set(false)
            // A non-null selectedItem means the user picked a pharmacy in the provider search
            // graph and navigation returned here. Its data is cast to Pharmacy, and a non-Pharmacy
            // value becomes null and triggers no update.
            selectedItem.get()?.let {
                pharmacyDetailViewModel.selectedPharmacy = (it.source as? ApiPharmacy)?.toPharmacy()
                val detailViewModel = pharmacyDetailViewModel
                val pharmacy = detailViewModel.selectedPharmacy
                if (pharmacy != null) {
                    // The outcome is delivered to the updatePharmacyResult observer registered
                    // below, which navigates back on success.
                    detailViewModel.updatePharmacyResult.load(
                        detailViewModel.viewModelScope,
                        { detailViewModel.updatePharmacyCoroutine(pharmacy) }
                    )
                }
                // Cleared right after use so that re-creating this view does not start a second
                // update for the same pharmacy.
                selectedItem.set(null)
            }
        }

        /* Observe the search: on success pass the search parameters on and open the provider search graph;
         * errors are logged. */
        nameSearchViewModel.searchRequest.observe(
            viewLifecycleOwner,
            {
                var searchResults = it

                // A null result still leads to the results screen, using parameters rebuilt from
                // the current inputs.
                if (searchResults == null) {
                    // Build default search parameters from the name search view model
                    val searchCriteria = nameSearchViewModel.searchText.get()
                    val searchDistance = nameSearchViewModel.zip.rawValue
                    // Use 10 as default value in case the values are null
                    val startNumber = searchCriteria?.toIntOrNull() ?: 10
                    val count = searchCriteria?.toIntOrNull() ?: 10
                    // A missing ZIP code becomes an empty distance string.
                    val distance = searchDistance ?: ""

                    searchResults = DistanceResult(listOf(),
                        startNumber,
                        count,
                        distance,
                    )
                }

                // The parameters and subtitle go into the shared view model before navigating,
                // because the provider search graph reads them from there.
                pharmacyItemViewModel.distanceResult.set(searchResults)
                pharmacyItemViewModel.resultsTitle.set(getString(R.string.your_search_results_are_below))
                AnalyticsTracker2.logEvent(requireBaseActivity().analytics, AnalyticsEvents.PHARMACY_SEARCH_RESULTS)
                navigateWithOptions(R.id.provider_search_graph)
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                // Failures are only logged, so the user stays on this screen with no navigation.
                AppLogger.error(this, ErrorFormatter.format(requireBaseActivity(), it, null,
                    "Error during search of pharmacies: ", it))
            })

        /* Observe the autocompletion suggestions and update the list on the view. */
        nameSearchViewModel.suggestions.observe(viewLifecycleOwner, { autocompleteResults ->
            binding?.recycler?.let {
                // The adapter is only touched if it is the AutocompleteAdapter installed above.
                val adapter = it.adapter
                if (adapter is AutocompleteAdapter) {
                    adapter.items = autocompleteResults ?: listOf()
                    adapter.notifyDataSetChanged()
                    // After the item list is replaced, the adapter's filter is reapplied with the
                    // current text so the shown rows match what is typed; a null text filters with
                    // an empty string.
                    adapter.filter.filter(nameSearchViewModel.searchText.get() ?: "")
                }
            }
            /* If the results are empty, hide the recycler. */
            if (autocompleteResults?.isEmpty() != false) {
                binding?.recycler?.hide()
            }
        })

        // Fires only after the update started from a selected pharmacy completes. The returned
        // value is kept as the selected participant, and the selection is cleared again.
        pharmacyDetailViewModel.updatePharmacyResult.observe(viewLifecycleOwner, {
            //store the participant returned for the selected pharmacy
            pharmacyDetailViewModel.selectedParticipant.set(it)
            //clear the selected item in the pharmacy item view model
            pharmacyItemViewModel.selectedItem.set(null)
            // Notification state is reset before leaving, and then the back press returns from
            // this screen.
            notificationCenterViewModel.refresh()
            requireBaseActivity().onBackPressed()
        },
        requireBaseActivity()::showSpinner,
        requireBaseActivity()::hideSpinner,
        {
            AppLogger.error(this, ErrorFormatter.format(requireBaseActivity(), it, null,
                "Error during setting the pharmacy: ", it))
        })
    }

    /**
     * Request code 802 is handled the same way here and in onRequestPermissionsResult: it logs the
     * permission state and asks for a fresh location. Other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            802 -> {
                AppLogger.debug(this, "Location permission is granted: ${locationHelper.isPermissionGranted()}")
                locationHelper.updateLocation()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // This does not read grantResults; the permission state is queried from locationHelper
        // instead.
        when (requestCode) {
            802 -> {
                AppLogger.debug(this, "Location permission is granted: ${locationHelper.isPermissionGranted()}")
                locationHelper.updateLocation()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPharmacyNameSearchBinding.inflate(inflater, container, false).apply {
            // Both view models are handed to the layout so its data-binding expressions can read
            // and write their observable fields.
            setNameSearchViewModel(this@PharmacyNameSearchFragment.nameSearchViewModel)
            setPharmacyDetailViewModel(this@PharmacyNameSearchFragment.pharmacyDetailViewModel)
        }

        // Kept for the view's lifetime so callbacks and observers can reach views through safe
        // calls.
        this.binding = binding

        return binding.root
    }

    val viewModel: PharmacyViewModel
        get() = nameSearchViewModel

    override fun onDestroyView() {
        // Dropped before super so no view references are held after the view is destroyed; later
        // callbacks see null and do nothing.
        this.binding = null
        super.onDestroyView()
    }
}
