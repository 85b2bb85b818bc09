/*
 * Sends an adjudication for the view model's current transaction. adjudicateCard passes the user's
 * tpa, employer and employee ids, plus the transaction's settlement date, id and sequence number,
 * to the API service. AdjudicateCardContinuation wraps this as a suspend block that takes the user
 * and a scope.
 */
package app.viewmodel.transaction

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun adjudicateCard(userInfo: UserInfo, viewModel: TransactionDetailViewModel) {
    val transaction = viewModel.transaction
    viewModel.transactionsRepository.apiService.adjudicatecardDetails(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        transaction.settlementDate,
        transaction.transactionId,
        transaction.seqNumber,
        "ineligible",
        0,
    )
}

/**
 * The block the transaction details load with (see adjudicateCard).
 */
class AdjudicateCardContinuation(
    val viewModel: TransactionDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (UserInfo, CoroutineScope) -> Unit {

    /**
     * The scope is not used, and the block returns Unit, so the caller gets no result back.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Unit = adjudicateCard(userInfo, viewModel)
}
