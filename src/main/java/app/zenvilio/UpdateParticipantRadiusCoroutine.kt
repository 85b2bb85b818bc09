package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

/**
 * Only radius is set; a null current participant sends a null radius.
 */
suspend fun PrescriptionViewModel.updateParticipantRadiusCoroutine() =
    participantRepository.updateParticipant(DrugParticipant(radius = participant.get()?.radius))
