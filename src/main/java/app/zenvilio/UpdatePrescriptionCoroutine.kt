/*
 * Updates the prescription under its id, or under an empty id when it has none, then returns the
 * participant reloaded with "en".
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.Prescription

suspend fun PrescriptionViewModel.updatePrescriptionCoroutine(prescription: Prescription) = run {
    participantRepository.updatePrescription(prescription.id ?: "", prescription)
    participantRepository.loadParticipant("en")
}
