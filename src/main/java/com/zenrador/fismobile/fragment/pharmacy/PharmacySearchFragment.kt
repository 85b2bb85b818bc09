/*
 * Lets the user enter a zip code and radius, runs a pharmacy search and passes the outcome to the
 * provider search screens. The layout is data-bound to searchViewModel, and the zip field is bound
 * two-way to its zip value. The search button only triggers searchViewModel.search(). The
 * searchRequest observer then logs an analytics event, writes the result, mode, message and
 * loading flag into the activity-shared pharmacyViewModel, and navigates. Those values must be set
 * before navigating so the destination reads them.
 */
package com.zenrador.fismobile.fragment.pharmacy

import analytics.AnalyticsEvents
import analytics.PatientCareEvent
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.flex.fismobile.R
import databinding.PharmacySearchFragmentBinding
import app.click.ErrorFormatter
import app.extensions.ObservableString
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import logging.AppLogger
import app.login.ParametersProvider
import adapters.ResultItemType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.pharmacy.PharmacyViewModel
import providers.ProviderSearchViewModel
import app.ui.state.ClaimsViewModel.DistanceResult

class PharmacySearchFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so no views are held after they are
     * destroyed. Every use goes through a safe call.
     */
    private var binding: PharmacySearchFragmentBinding? = null
    private val searchViewModel : PharmacyViewModel by viewModel()
    /**
     * Activity-scoped, so values written here survive navigation and are read by the provider
     * search destination.
     */
    private val pharmacyViewModel : ProviderSearchViewModel by sharedViewModel()
    private val employeeProfile: ParametersProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return PharmacySearchFragmentBinding.inflate(inflater, container, false).apply {
            binding = this
            viewModel = searchViewModel
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.searchBtn?.setOnClickListener {
            searchViewModel.search()
        }
        binding?.zipEt?.let {
            // Only digits and a hyphen can be typed, which allows both 12345 and 12345-6789.
            it.keyListener = DigitsKeyListener.getInstance("1234567890-")
            ObservableString.bindEditText(searchViewModel.zip, it)
        }
        pharmacyViewModel.title.set(getString(R.string.find_pharmacy_title))
        // onLoading shows the spinner and onComplete hides it. A worked fallback: with no result
        // and radius "25", the stored result is DistanceResult(data = emptyList(), 25, 25, zip). A
        // blank or non-numeric radius gives 10 for both values. Errors are only logged; nothing is
        // stored and there is no navigation.
        searchViewModel.searchRequest.observe(viewLifecycleOwner, onSuccess = {
            val zipString = searchViewModel.zip.rawValue
            val radius = searchViewModel.radius.get()
            requireBaseActivity().analyticsTracker.trackPatientCare(AnalyticsEvents.PHARMACY_SEARCH,
                PatientCareEvent("pharmacy", null,null,employeeProfile.userInfo.employeeBirthDate,employeeProfile.userInfo.employeeGender.toString(),zipString,radius))
            // Without a result, fall back to a zip-based search built from the entered values
            pharmacyViewModel.distanceResult.set(it ?: DistanceResult(requiredDistance =
                    radius?.toIntOrNull() ?: 10, actualDistance = radius?.toIntOrNull() ?: 10, requiredZip = zipString.orEmpty(), data = emptyList()))
            pharmacyViewModel.resultItemType = ResultItemType.PROVIDER_ITEM
            pharmacyViewModel.resultsTitle.set(getString(R.string.your_search_results_are_below))
            pharmacyViewModel.loading.set(false)
            navigateUnlessCurrent(R.id.provider_search_graph)
        }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner,
            onError = {AppLogger.error(this, ErrorFormatter.format(requireBaseActivity(), it, null, "Error during search of pharmacies: ", it))
        })
    }

    val viewModel: PharmacyViewModel
        get() = searchViewModel
}
