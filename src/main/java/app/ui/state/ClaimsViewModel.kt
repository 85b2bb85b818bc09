/*
 * Holds the find care search form: care type, location, radius, search text and validated input,
 * plus event channels for results. Setting a zip on zipInput immediately loads procedure or
 * specialist details into providerDetails, depending on the current care type. performSearch
 * checks the input and the location, then launches either the urgent care search into
 * distanceResults or the primary care search into costResults on viewModelScope. Edits to
 * distanceInput are copied into distanceMiles, so both fields begin and stay at the same radius
 * text.
 */
package app.ui.state

import android.app.Application
import android.location.Geocoder
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.extensions.ObservableString
import app.extensions.StickyEventLiveData
import app.extensions.ValidatorsKt.notBlankRule
import app.extensions.ValidatorsKt.zipValidator
import app.login.LocationProvider
import app.provider.QuanoTixRepository
import app.provider.ParticipantRepository
import app.viewmodel.BaseAndroidViewModel
import app.viewmodel.ProviderListItem
import app.viewmodel.SingleEvent
import com.zenrador.fismobile.fragment.care.QuanoTixOption
import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import java.io.IOException

/**
 * A ViewModel representing the state and interactions of the find care search form
 */
class ClaimsViewModel(
    application: Application,
    val quanoTixProvider: QuanoTixRepository,
    val participantProvider: ParticipantRepository,
    val locationProvider: LocationProvider
): BaseAndroidViewModel(application) {

    /**
     * Bundles search results with the radius asked for, the radius actually used and the zip
     * searched, so a receiver can compare the two distances.
     */
    data class DistanceResult(
        val data: List<ProviderListItem>,
        val requiredDistance: Int,
        val actualDistance: Int,
        val requiredZip: String
    )

    val searchText = ObservableField("")
    /**
     * performSearch reads the first element of this pair as the zip; the second element is not
     * read in this class.
     */
    val location = ObservableField<Pair<String?, String?>>()
    val distanceResults = createEvent<DistanceResult>()
    val providerDetails = StickyEventLiveData<Map<String, String>>()
    /**
     * Declared before careType but reads it only when set is called, which happens after
     * construction has finished.
     */
    val zipInput = ZipObservableField()
    /** Whether the last results a find care list (QuanoTixResultsAdapter) was given were none. */
    @JvmField val noResults = ObservableBoolean(false)
    /**
     * The result (id, name) picked from a find care list. The pick becomes the search's location:
     * the ZIP code the results were looked up for, and the id.
     */
    val selectedItem: ObservableField<Pair<String, String>> = object : ObservableField<Pair<String, String>>() {
        override fun set(value: Pair<String, String>?) {
            super.set(value)
            location.set(zipInput.get() to value?.first)
        }
    }

    inner class ZipObservableField: ObservableField<String>() {

        /**
         * The stored value is updated first, then a lookup starts. For PROCEDURE or SPECIALIST the
         * zip goes to the matching search and the result loads into providerDetails. A null value
         * or any other care type only stores the value.
         */
        override fun set(value: String?) {
            super.set(value)
            if (value != null) {
                when (careType.get()) {
                    QuanoTixOption.PROCEDURE -> {
                        providerDetails.loadInScope(viewModelScope) {
                            quanoTixProvider.searchProcedure(value)
                        }
                    }

                    QuanoTixOption.SPECIALIST -> {
                        providerDetails.loadInScope(viewModelScope) {
                            quanoTixProvider.searchSpecialist(value)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    val costResults = createEvent<Pair<DistanceResult, CareServiceCostEstimate?>>()
    val selectedParticipant = createEvent<DrugParticipant>()
    val careType = ObservableField<QuanoTixOption>()
    /**
     * Starts null and carries the not-blank and zip rules that performSearch's isValid check
     * applies.
     */
    val careTypeOptions = ObservableString<String?>(arrayListOf(notBlankRule(), zipValidator()), null)
    /**
     * Both fields start at "10"; distanceInput overwrites this on every text change.
     */
    val distanceMiles = ObservableField("10")
    val distanceInput = ObservableField("10").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            /**
             * Copies every new text value into [distanceMiles]
             */
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Non-string or null values are ignored, leaving distanceMiles at its previous
                // text.
                if (sender is ObservableField<*>) {
                    val newValue = sender.get()
                    if (newValue is String) {
                        distanceMiles.set(newValue)
                    }
                }
            }
        })
    }

    /** The radius picker's field: the same field as distanceInput. */
    @JvmField
    val radius: ObservableField<String> = distanceInput

    val loading = ObservableBoolean(false)

    val estimate = ObservableField<CareServiceCostEstimate>()

    /**
     * Fills the zip with the postal code of the device's newest location, and then searches when
     * search is true. Without the location permission, a known location or a postal code for it,
     * nothing changes.
     */
    fun fetchLocationsByCurrentLocation(search: Boolean) {
        locationProvider.updateLocation()
        val coordinates = locationProvider.getLocation()?.split(",")?.mapNotNull { it.toDoubleOrNull() }
        if (coordinates == null || coordinates.size != 2) return
        viewModelScope.launch {
            val postalCode = withContext(Dispatchers.IO) {
                try {
                    @Suppress("DEPRECATION")
                    Geocoder(getApplication()).getFromLocation(coordinates[0], coordinates[1], 1)?.firstOrNull()?.postalCode
                } catch (e: IOException) {
                    null
                }
            } ?: return@launch
            careTypeOptions.value.set(postalCode)
            if (search) {
                performSearch()
            }
        }
    }

    /**
     * Marks the input as touched and, if the form is valid, performs the search
     * for the selected care type
     */
    fun performSearch() {
        // Runs before any check, so the input is marked touched even when the search is skipped.
        careTypeOptions.markTouched()
        val careOption = careType.get()
        // For SPECIALIST and PROCEDURE a search needs a non-blank zip in location's first element.
        // A null pair or a zip of "  " gives false, while the other care types need no location.
        val location: Boolean = when (careOption) {
            QuanoTixOption.SPECIALIST -> {
                val zip = location.get()?.first
                zip?.isNotBlank() == true
            }

            QuanoTixOption.PROCEDURE -> {
                val zip = location.get()?.first
                zip?.isNotBlank() == true
            }

            else -> true
        }
        // A null care type blocks the search even when the input is valid.
        if (careTypeOptions.isValid() && careOption != null && location) {
            // The zip typed, and the radius (10 when it is no whole number), for both searches.
            val zip = careTypeOptions.rawValue.orEmpty()
            val distance = distanceInput.get()?.toIntOrNull() ?: 10
            when (careOption) {
                QuanoTixOption.URGENT_CARE_FACILITY -> {
                    distanceResults.launchIn(viewModelScope) {
                        DistanceResult(quanoTixProvider.searchUrgentCare(zip, distance).map { ProviderListItem.fromCareProvider(it) }, distance, distance, zip)
                    }
                }

                // All three options run the same primary care search and deliver into costResults.
                QuanoTixOption.PRIMARY_CARE_PROVIDER,
                QuanoTixOption.PROCEDURE,
                QuanoTixOption.SPECIALIST -> {
                    // The procedure or specialist picked is searched along (location's second element).
                    costResults.launchIn(viewModelScope) {
                        val result = quanoTixProvider.searchPrimaryCare(zip, distance, careOption.name, this@ClaimsViewModel.location.get()?.second)
                        DistanceResult(result.providers.orEmpty().map { ProviderListItem.fromCareProvider(it) }, distance, distance, zip) to result.estimate
                    }
                }

                else -> {
                }
            }
        }
    }
}
