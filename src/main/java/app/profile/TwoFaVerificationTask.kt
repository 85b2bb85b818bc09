package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block a screen loads viewModel.registration with: the two-factor info of [userId], going on
 * to [destination] once the code is verified (see AccountSummaryViewModel.requestTwoFaInfo).
 */
class TwoFaVerificationTask(
    val viewModel: AccountSummaryViewModel,
    val userId: String,
    val destination: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> TwoFaUserInfoResponse? {

    override suspend fun invoke(scope: CoroutineScope): TwoFaUserInfoResponse = viewModel.requestTwoFaInfo(userId, destination)
}
