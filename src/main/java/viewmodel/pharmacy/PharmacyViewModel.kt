package viewmodel.pharmacy

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.extensions.ObservableString
import app.extensions.ValidatorsKt.notBlankRule
import app.extensions.ValidatorsKt.zipValidator
import app.login.LocationProvider
import app.provider.PharmacyRepository
import app.ui.state.ClaimsViewModel.DistanceResult
import app.viewmodel.BaseAndroidViewModel
import app.viewmodel.SingleEvent
import app.viewmodel.UserAwareLoadableRequest

/**
 * The pharmacy search: by ZIP code (the pharmacy search screen) or near the device's location,
 * within the chosen radius and, for the name search, by name. The search widens to the larger
 * listed distances until pharmacies are found (findPharmacies).
 */
class PharmacyViewModel(
    application: Application,
    val repository: PharmacyRepository,
    val locationProvider: LocationProvider
) : BaseAndroidViewModel(application) {

    /** The search radius in miles, as text; the radius picker sets it. */
    @JvmField
    val radius: ObservableField<String> = ObservableField("10")

    /** The pharmacy name searched; empty searches every name. */
    val searchText: ObservableField<String> = ObservableField("")

    /** The ZIP code typed; it has to be filled and be a ZIP code. */
    val zip: ObservableString<String?> = ObservableString(arrayListOf(notBlankRule(), zipValidator()), null)

    /** The pharmacies found by search, with the distance asked for and the one they were found at. */
    val searchRequest: SingleEvent<DistanceResult> = createEvent()

    /**
     * Searches the pharmacies around the ZIP code typed. An invalid ZIP code is marked and nothing
     * is searched.
     */
    fun search() {
        zip.markTouched()
        if (!zip.isValid) return
        val location = zip.rawValue.orEmpty()
        searchRequest.loadInScope(viewModelScope) { findPharmacies(location) }
    }

    /** The names of the pharmacies near the device that start with the search text (autocomplete). */
    val suggestions: UserAwareLoadableRequest<List<String>> = UserAwareLoadableRequest(parametersProvider)

    /** Loads the suggestions for the search text into suggestions. */
    fun loadSuggestions() {
        suggestions.loadInScope(viewModelScope) { findPharmacyForAutocomplete() }
    }
}
