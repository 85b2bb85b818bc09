package app.zenvilio

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.ParticipantRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

/**
 * The medicine cabinet: the participant with its pharmacy, search radius and prescriptions. Each
 * change goes to the server through the participant repository, into the request its screen
 * observes.
 */
class PrescriptionViewModel(val participantRepository: ParticipantRepository) : BaseViewModel() {

    /** The participant as last loaded or returned by a change. */
    @JvmField
    val participant: ObservableField<DrugParticipant> = ObservableField()

    val selectedParticipant: ObservableField<DrugParticipant>
        get() = participant

    /** The radius text chosen in the radius picker. */
    @JvmField
    val radius: ObservableField<String> = ObservableField()

    @JvmField
    val selectedRadius: ObservableField<String> = radius

    /** Whether the medicine cabinet is a step of onboarding (shown in the onboarding activity). */
    @JvmField
    val onboarding: ObservableBoolean = ObservableBoolean()

    /** The prescription form that the add and modify screens fill. */
    @JvmField
    val prescriptionForm: ZenviLioPrescription = ZenviLioPrescription()

    /** The pharmacy name the pharmacy search starts with. */
    val pharmacyName: ObservableField<String> = ObservableField()

    /** The pharmacy picked in the provider search, to be stored on the participant. */
    var selectedPharmacy: Pharmacy? = null

    /** The prescription shown in the details screen. */
    @JvmField
    var prescription: Prescription? = null

    val participantRequest: UserAwareLoadableRequest<DrugParticipant?> = createUserAwareRequest()

    val updatePharmacyResult: UserAwareLoadableRequest<DrugParticipant?> = createUserAwareRequest()

    /** The participant after the search radius was stored. */
    @JvmField
    val searchRequest: UserAwareLoadableRequest<DrugParticipant?> = createUserAwareRequest()

    @JvmField
    val coroutineRunner: UserAwareLoadableRequest<DrugParticipant?> = searchRequest

    /**
     * The participant after a prescription was added or changed: handed on once, so the form opened
     * next for another prescription does not take an earlier save for its own.
     */
    val prescriptionRequest: UserAwareLoadableRequest<DrugParticipant?> = createEvent()

    @JvmField
    val deleteTask: UserAwareLoadableRequest<Unit> = createUserAwareRequest()

    fun loadParticipant() {
        participantRequest.loadInScope(viewModelScope) { loadParticipantCoroutine().also { participant.set(it) } }
    }

    fun updatePharmacy(pharmacy: Pharmacy) {
        updatePharmacyResult.loadInScope(viewModelScope) { updatePharmacyCoroutine(pharmacy) }
    }

    /** Stores the radius the participant now holds. */
    fun updateRadius() {
        searchRequest.loadInScope(viewModelScope) { updateParticipantRadiusCoroutine() }
    }

    fun addPrescription(prescription: Prescription) {
        prescriptionRequest.loadInScope(viewModelScope) { addPrescriptionCoroutine(prescription).also { participant.set(it) } }
    }

    fun updatePrescription(prescription: Prescription) {
        prescriptionRequest.loadInScope(viewModelScope) { updatePrescriptionCoroutine(prescription).also { participant.set(it) } }
    }

    fun deletePrescription(id: String) {
        deleteTask.loadInScope(viewModelScope) { deletePrescriptionCoroutine(id) }
    }
}
