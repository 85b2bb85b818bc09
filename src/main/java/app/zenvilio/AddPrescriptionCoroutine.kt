/*
 * Adds the prescription through the repository, then reloads the participant with "en"; that
 * participant is the result.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.Prescription

suspend fun PrescriptionViewModel.addPrescriptionCoroutine(prescription: Prescription) = run {
    participantRepository.addPrescription(prescription)
    participantRepository.loadParticipant("en")
}
