package app.insurance

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.InsuranceProvider
import app.provider.ParticipantRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier

/**
 * The insurance carrier search (insurance_carrier_graph, shared by its three screens): carriers
 * matching the typed text, grouped by carrier name, the carrier the user picks, and saving it as
 * the participant's insurance.
 */
class InsuranceViewModel(
    val insuranceProvider: InsuranceProvider,
    val insuranceRepository: ParticipantRepository,
    val application: Application
) : BaseViewModel() {

    /** Whether the list shows carrier groups or the carriers of one group. */
    enum class Mode {
        SEARCH_CARRIER,
        SEARCH_INSURANCE
    }

    var mode: Mode? = null

    val searchText: ObservableField<String> = ObservableField()

    /** The carriers of the last search, by carrier name in name order. */
    var groupedInsurances: MutableMap<String, List<InsuranceCarrier>> = sortedMapOf()

    val groupedInsurancesState: ObservableField<Map<String, List<InsuranceCarrier>>> = ObservableField()

    val selectedCarrier: ObservableField<InsuranceCarrier> = ObservableField()

    val insurancesRequest: UserAwareLoadableRequest<Map<String, List<InsuranceCarrier>>> = createEvent()

    /** Whether the list of the last search (or of the picked group) is empty. */
    @JvmField val noResults: ObservableBoolean = ObservableBoolean(false)

    val addInsuranceRequest: UserAwareLoadableRequest<Unit> = createEvent()

    /** Searches the carriers matching query (three characters at least) into insurancesRequest. */
    fun loadInsurances(query: String) {
        val load = LoadInsurancesContinuation(query, this)
        insurancesRequest.loadInScope(viewModelScope) { load() }
    }

    /** Saves the selected carrier as the participant's insurance into addInsuranceRequest. */
    fun addInsurance() {
        val save = SaveInsuranceCarrierContinuation(this)
        addInsuranceRequest.loadInScope(viewModelScope) { save() }
    }
}
