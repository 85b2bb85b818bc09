/*
 * Repays the transactions selected on the pay form, sending each one's settlement sequence number
 * and settlement date to the repayment service.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.payment.RepaymentTransaction
import com.zenrador.fismobile.repository.model.payment.toApiRepaymentTransaction
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun NorveLioViewModel.submitByTransactions(userInfo: UserInfo) {
    // Each selected item becomes one API transaction, in selection order. An empty selection sends
    // an empty list.
    val repaymentRequest =
        payFormState
            .selection
            .selectedItemsAlias
            .map { RepaymentTransaction(it.setlSeqNum, it.settlementDate) }
            .map { it.toApiRepaymentTransaction() }
    repaymentProvider.repaymentService.repay(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        repaymentRequest
    )
}
