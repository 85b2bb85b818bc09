/*
 * Runs the find-care search form. On each view creation it resets the shared search state, then
 * wires the buttons to ClaimsViewModel actions. It observes two result streams, one for distance
 * searches and one for cost searches. Both streams handle success and failure the same way: store
 * a DistanceResult in ProviderSearchViewModel, then navigate to the provider search graph. A failed search
 * still navigates, using fallback values built from the distance input.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvents
import analytics.PatientCareEvent
import com.zenrador.fismobile.fragment.care.QuanoTixOption
import com.flex.fismobile.R
import app.databinding.QuanoTixSearchFragmentBinding
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.ui.state.ClaimsViewModel
import logging.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import providers.ProviderSearchViewModel
import adapters.ResultItemType
import app.extensions.ObservableString
import app.login.ParametersProvider
import injection.getViewModel

class SearchFormFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every access uses a safe call and
     * does nothing once the view is gone.
     */
    private var binding: QuanoTixSearchFragmentBinding? = null
    /**
     * Scoped to the find_care_graph back stack entry, so fragments in that graph share one
     * instance, including the dropdown opened by the care type button. The state lives as long as
     * that entry stays on the back stack.
     */
    private val careViewModel: ClaimsViewModel by lazy {
        getViewModel(this, ClaimsViewModel::class, { findNavController().getBackStackEntry(R.id.find_care_graph) })
    }
    /**
     * Shared with the hosting activity; the title, filters, item type and results data set here
     * are what the provider search screens read.
     */
    private val searchViewModel: ProviderSearchViewModel by sharedViewModel()

    /**
     * Supplies the employee birth date and gender that are sent with every search analytics event.
     */
    private val employeeInfo: ParametersProvider by inject()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the layout's data binding variable, so the layout's views bind to careViewModel's
        // observable fields.
        binding = QuanoTixSearchFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = careViewModel
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is recreated, including on return from results, so the title is
        // shown again, filters start empty and the zip field is cleared.
        searchViewModel.title.set(getString(R.string.find_care_title))
        searchViewModel.isTitleVisible.set(true)
        searchViewModel.selectedFilters.clear()
        careViewModel.zipInput.set(null)
        binding?.searchButton?.setOnClickListener {
            careViewModel.performSearch()
        }
        binding?.careTypeButton?.setOnClickListener {
            navigateUnlessCurrent(
                R.id.action_FirstFragment_to_dropdownFragment
            )
        }

        // The key listener accepts only digits and '-', so "12345-6789" can be typed but letters
        // cannot; length is not limited here.
        binding?.zipCodeInput?.apply {
            keyListener = DigitsKeyListener.getInstance("1234567890-")
            ObservableString.bindEditText(careViewModel.careTypeOptions, this)
            // Once bound, the field's current text is set again, only when that text is
            // non-blank, so that the form takes it.
            post {
                if (!text.isNullOrBlank()) {
                    setText(text)
                }
            }
        }

        binding?.currentLocationButton?.setOnClickListener {
            careViewModel.fetchLocationsByCurrentLocation(true)
        }

        // onLoading shows the spinner and selects provider rows; onComplete hides it. On
        // success, an analytics event is tracked first, and a null result falls back to values
        // built from distanceInput. For example, distanceInput "25" gives requiredDistance 25 and
        // actualDistance 25, while null or "abc" gives 10 for both.
        careViewModel.distanceResults.observe(
            viewLifecycleOwner,
            onSuccess = {
                val eventTracker = requireBaseActivity().analyticsTracker
                val patientCareAnalyticsData = AnalyticsEvents.FIND_CARE_SEARCH

                eventTracker.trackPatientCare(
                    patientCareAnalyticsData, PatientCareEvent(
                        typeOfCare = getString(careViewModel.careType.get()!!.id),
                        procedureType = null,
                        specialty = null,
                        birthDate = employeeInfo.userInfo().employeeBirthDate,
                        gender = employeeInfo.userInfo().employeeGender.toString(),
                        zipCode = careViewModel.careTypeOptions.rawValue,
                        radius = careViewModel.distanceInput.get()
                    )
                )

                val resultsData = it ?: ClaimsViewModel.DistanceResult(
                    requiredDistance = careViewModel.distanceInput.get()?.toIntOrNull()
                        ?: DEFAULT_POSITION,
                    actualDistance = careViewModel.distanceInput.get()?.toIntOrNull()
                        ?: DEFAULT_POSITION,
                    requiredZip = careViewModel.careTypeOptions.rawValue ?: "",
                    data = emptyList()
                )
                searchViewModel.distanceResult.set(resultsData)
                navigateUnlessCurrent(R.id.provider_search_graph)
            },
            onLoading = {
                requireBaseActivity().showSpinner()

                searchViewModel.resultItemType = ResultItemType.PROVIDER_ITEM
                searchViewModel.resultsTitle.set(getString(R.string.find_care_results_locations_doctors))
            },
            onComplete = requireBaseActivity()::hideSpinner,
            onError = {
                val errorMessage = "Error during search of locations: $it"
                AppLogger.logError(this, errorMessage)

                val resultsData = ClaimsViewModel.DistanceResult(
                    requiredDistance = careViewModel.distanceInput.get()?.toIntOrNull()
                        ?: DEFAULT_POSITION,
                    actualDistance = careViewModel.distanceInput.get()?.toIntOrNull()
                        ?: DEFAULT_POSITION,
                    requiredZip = careViewModel.careTypeOptions.rawValue ?: "",
                    data = emptyList()
                )
                searchViewModel.distanceResult.set(resultsData)
                navigateUnlessCurrent(R.id.provider_search_graph)
            }
        )


        // Each success value is a pair: first is the DistanceResult (null falls back as in the
        // distance observer), second is the cost estimate stored in careViewModel. The analytics
        // event names the procedure or the specialist from location.second, depending on the care
        // type. On failure, the estimate is set to null so an earlier estimate is not shown with
        // the fallback results.
        careViewModel.costResults.observe(
            viewLifecycleOwner,
            onSuccess = {
                val eventTracker = requireBaseActivity().analyticsTracker
                val patientCareAnalyticsData = AnalyticsEvents.FIND_CARE_SEARCH

                eventTracker.trackPatientCare(
                    patientCareAnalyticsData, PatientCareEvent(
                        typeOfCare = getString(careViewModel.careType.get()!!.id),
                        procedureType = if (careViewModel.careType.get()!! == QuanoTixOption.PROCEDURE)
                            careViewModel.location.get()?.second else null,
                        specialty = if (careViewModel.careType.get()!! == QuanoTixOption.SPECIALIST)
                            careViewModel.location.get()?.second else null,
                        birthDate = employeeInfo.userInfo().employeeBirthDate,
                        gender = employeeInfo.userInfo().employeeGender.toString(),
                        zipCode = careViewModel.careTypeOptions.rawValue,
                        radius = careViewModel.distanceInput.get()
                    )
                )

                val resultsData = it?.first ?: ClaimsViewModel.DistanceResult(
                    requiredDistance = careViewModel.distanceInput.get()?.toIntOrNull()
                        ?: DEFAULT_POSITION,
                    actualDistance = careViewModel.distanceInput.get()?.toIntOrNull()
                        ?: DEFAULT_POSITION,
                    requiredZip = careViewModel.careTypeOptions.rawValue ?: "",
                    data = emptyList()
                )
                searchViewModel.distanceResult.set(resultsData)

                val estimate = it?.second

                careViewModel.estimate.set(estimate)

                navigateUnlessCurrent(R.id.provider_search_graph)
            },
            onLoading = {
                requireBaseActivity().showSpinner()
                if (careViewModel.careType.get() == QuanoTixOption.PROCEDURE) {
                    // The procedure care type gets procedure rows and the procedure results title,
                    // set before the results arrive.
                    searchViewModel.resultItemType = ResultItemType.PROCEDURE_ITEM
                    searchViewModel.resultsTitle.set(getString(R.string.find_care_results_procedure))
                } else {
                    // Every other care type, specialist included, is listed as providers.
                    searchViewModel.resultItemType = ResultItemType.PROVIDER_ITEM
                    searchViewModel.resultsTitle.set(getString(R.string.find_care_results_locations_doctors))
                }
            },
            onComplete = requireBaseActivity()::hideSpinner,
            onError = {
                val errorMessage = "Error during search of providers: $it"
                AppLogger.logError(this, errorMessage)

                val resultsData = ClaimsViewModel.DistanceResult(
                    requiredDistance = careViewModel.distanceInput.get()?.toIntOrNull()
                        ?: DEFAULT_POSITION,
                    actualDistance = careViewModel.distanceInput.get()?.toIntOrNull()
                        ?: DEFAULT_POSITION,
                    requiredZip = careViewModel.careTypeOptions.rawValue ?: "",
                    data = emptyList()
                )
                searchViewModel.distanceResult.set(resultsData)
                careViewModel.estimate.set(null)

                navigateUnlessCurrent(R.id.provider_search_graph)
            }
        )
    }

    val viewModel: ClaimsViewModel
        get() = careViewModel

    companion object {
        /**
         * Used for both numberOfResults and radius whenever distanceInput is null or not a whole
         * number.
         */
        private const val DEFAULT_POSITION = 10
    }
}
