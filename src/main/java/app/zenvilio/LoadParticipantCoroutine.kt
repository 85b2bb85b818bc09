package app.zenvilio

/**
 * Always passes "en", matching the reloads after adding and updating.
 */
suspend fun ZenviLioViewModel.loadParticipantCoroutine() =
    participantRepository.loadParticipant("en")
