/*
 * Adds a prescription with price 0.0, 1 day and an all-null drug, then reloads the participant and
 * deletes every prescription it lists.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.Prescription

suspend fun PrescriptionViewModel.resetParticipantCoroutine() {
    participantRepository.addPrescription(Prescription(0.0, 1, Drug(null, null, null, null, null, null, null, null, null, null, null)))
    // When the prescription list is null, nothing is deleted.
    participantRepository.loadParticipant("en").prescriptions?.forEach {
        // A null id is sent as an empty string.
        participantRepository.api.deletePrescription(it.id ?: "")
    }
}
