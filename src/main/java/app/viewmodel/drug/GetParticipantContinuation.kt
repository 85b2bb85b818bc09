package app.viewmodel.drug

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The participant is always requested in "en"; the result may be null.
 */
internal suspend fun getParticipant(
    userInfo: UserInfo,
    viewModel: DrugsViewModel,
): DrugParticipant? = viewModel.participantProvider.getParticipant("en")

/**
 * The participant load that DrugSearchFragment hands to selectedParticipant.loadInScope: it runs
 * getParticipant for the user signed in when the load runs. completion is not used.
 */
class GetParticipantContinuation(
    private val viewModel: DrugsViewModel,
    private val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> DrugParticipant? {
    override suspend fun invoke(scope: CoroutineScope): DrugParticipant? = getParticipant(viewModel.userInfo, viewModel)
}
