package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Only radius is set; a null current participant sends a null radius.
 */
suspend fun PrescriptionViewModel.updateParticipantRadiusCoroutine() =
    participantRepository.updateParticipant(DrugParticipant(radius = participant.get()?.radius))

/**
 * The radius update as a block for a request's launch: it stores the radius the view model's
 * participant now holds and gives back the participant the server returns. The continuation
 * argument is unused (callers pass null).
 */
class UpdateParticipantRadiusCoroutine(
    val viewModel: PrescriptionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> DrugParticipant? {
    override suspend fun invoke(scope: CoroutineScope): DrugParticipant? = viewModel.updateParticipantRadiusCoroutine()
}
