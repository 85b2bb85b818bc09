/*
 * Forwards medicine-cabinet calls to ParticipantService: the participant, its pharmacy, insurance
 * and prescriptions, and the two partner link look-ups. Nothing is converted or cached here.
 */
package app.provider

import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance
import com.zenrador.fismobile.api.sma_service.ParticipantService
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

/**
 * The medicine cabinet participant (settings, pharmacy and prescriptions) and the partner links.
 */
class ParticipantRepository(val api: ParticipantService) {

    suspend fun loadParticipant(language: String): DrugParticipant = api.participant(language)

    /**
     * Makes the same call as loadParticipant; only the declared result differs, which is nullable
     * here.
     */
    suspend fun getParticipant(language: String): DrugParticipant? = api.participant(language)

    suspend fun updateParticipant(participant: DrugParticipant): DrugParticipant? = api.updateParticipant(participant)

    /**
     * Sends the whole participant through updateParticipant, so the location travels as part of
     * the participant model.
     */
    suspend fun updateParticipantLocation(participant: DrugParticipant): DrugParticipant? =
        api.updateParticipant(participant)

    suspend fun updatePharmacy(pharmacy: Pharmacy): DrugParticipant? = api.updatePharmacy(pharmacy)

    /**
     * The result type is whatever saveInsurance returns.
     */
    suspend fun saveParticipantInsurance(insurance: ParticipantInsurance) = api.saveInsurance(insurance)

    suspend fun addPrescription(prescription: Prescription): Prescription? = api.addPrescription(prescription)

    /**
     * The id is passed alongside the prescription body rather than read from it.
     */
    suspend fun updatePrescription(id: String, prescription: Prescription): Prescription? =
        api.updatePrescription(id, prescription)

    suspend fun fetchUrl(deviceId: String, key: String): String = api.url(deviceId, key)

    /**
     * Takes the same device and key as fetchUrl but calls the separate hsaUrl request.
     */
    suspend fun fetchHsaUrl(deviceId: String, key: String): String = api.hsaUrl(deviceId, key)
}
