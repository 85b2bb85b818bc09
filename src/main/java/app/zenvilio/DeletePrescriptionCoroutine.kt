/*
 * Deletes a prescription by id through the repository's API, without reloading the participant.
 */
package app.zenvilio

suspend fun PrescriptionViewModel.deletePrescriptionCoroutine(id: String) {
    participantRepository.api.deletePrescription(id)
}
