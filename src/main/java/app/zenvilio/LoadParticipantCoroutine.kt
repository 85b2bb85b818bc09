/*
 * Loads the participant with the "en" argument and returns the repository's result.
 */
package app.zenvilio

suspend fun PrescriptionViewModel.loadParticipantCoroutine() =
    participantRepository.loadParticipant("en")
