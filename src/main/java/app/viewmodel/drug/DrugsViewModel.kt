package app.viewmodel.drug

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.login.LocationProvider
import app.provider.DrugsProvider
import app.provider.ParticipantRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The drug price search graph: the drug search by name (grouped by product on the type screen),
 * the drug and strength picked, the ZIP filter, the participant and the prices found.
 */
class DrugsViewModel(
    val drugsProvider: DrugsProvider,
    val participantProvider: ParticipantRepository,
    val locationProvider: LocationProvider
) : BaseViewModel() {

    /** The drug name typed; each change searches the drugs into [drugsResult]. */
    val searchField: ObservableField<String> = ObservableField()

    /**
     * The label of the drug field on the search screen. NavTrackingListener (kind 1, owned by
     * DrugTypeSearchFragment) reads it as a Java field.
     */
    @JvmField
    val searchQuery: ObservableField<String> = ObservableField()

    val searchHint: ObservableField<String> = ObservableField()

    val selectedDrug: ObservableField<Drug> = ObservableField()

    val selectedStrength: ObservableField<String> = ObservableField()

    /** The product group picked on the type screen: its name and its drugs. */
    var selectedDrugList: Pair<String, List<Drug>> = "" to emptyList()

    val prescription: ObservableField<Prescription> = ObservableField()

    /** The ZIP code the prices are searched near. */
    val locationFilter: ObservableField<String> = ObservableField()

    val participantField: ObservableField<DrugParticipant> = ObservableField()

    val pricingsField: ObservableField<List<DrugPricing>> = ObservableField()

    /** Called when the drug search is to be done again. */
    var onRetry: (() -> Unit)? = null

    /** Where a drug tap goes outside the drug search graph (the medicine cabinet). */
    var clickListener: View.OnClickListener? = null

    /** Where the medicine cabinet goes after a drug was picked for a new prescription. */
    @JvmField
    var onSearchNavigation: (() -> Unit)? = null

    /** The query searched and the drugs found for it. */
    val drugsResult: UserAwareLoadableRequest<Pair<String, List<Drug>>?> = createUserAwareRequest()

    val selectedParticipant: UserAwareLoadableRequest<DrugParticipant?> = createUserAwareRequest()

    /**
     * The prices of the selected drug near [locationFilter] (see [getPricing]). A single event: the
     * search screen navigates to the results on success, which must not happen again when the
     * user comes back to it.
     */
    val pricings: UserAwareLoadableRequest<List<DrugPricing>?> = createEvent()

    init {
        searchField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                searchDrugs()
            }
        })
    }

    /** Searches the drugs named like [searchField] (three characters at least). */
    fun searchDrugs() {
        val query = searchField.get().orEmpty()
        drugsResult.loadInScopeWithUser(viewModelScope) { _, _ -> searchDrugsByName(query, this) }
    }

    fun searchDrugDetailsAction() = searchDrugs()

    fun loadParticipant() {
        selectedParticipant.loadInScopeWithUser(viewModelScope) { userInfo, _ -> getParticipant(userInfo, this) }
    }

    /** The signed-in user, for the loads that take it. */
    internal val userInfo: UserInfo
        get() = parametersProvider.userInfo

    /**
     * Searches the prices of the selected drug near the ZIP code in [locationFilter] into
     * [pricings]. The keyboard of [activity] is hidden first, so the results are not covered.
     */
    fun getPricing(activity: Activity) {
        activity.currentFocus?.let {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
        pricings.loadInScopeWithUser(viewModelScope) { _, _ -> searchDrugPricing(this) }
    }
}
