/*
 * Passes transaction queries for the signed-in employee straight through to two services and keeps
 * no state, so each call is independent and returns exactly what its service returns. The first
 * two methods unpack the employee's tpaId, employerId and employeeId from UserInfo, while the last
 * two take those ids as separate strings.
 */
package providers

import com.zenrador.fismobile.api.service.ApiTransactionsService
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Transactions of an account and their details go through apiService; the FX claim lines and the
 * scheduled payments through gateway.
 */
class TransactionsProvider(val apiService: ApiTransactionsService, val gateway: TransactionsServiceGateway) {

    /**
     * The account's flexAccountId selects which account's transactions come back.
     */
    suspend fun getTransactions(deviceId: String, userInfo: UserInfo, account: Account): List<Transaction> =
        apiService.transactions(deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexAccountId)

    /**
     * A transaction is found by three of its fields together: transactionId, seqNumber and
     * settlementDate. The result is nullable, so callers must handle a missing answer.
     */
    suspend fun getAdditionalInfo(
        deviceId: String,
        userInfo: UserInfo,
        transaction: Transaction
    ): TransactionAdditionalInfo? =
        apiService.additionalInfo(
            deviceId,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            transaction.transactionId,
            transaction.seqNumber,
            transaction.settlementDate
        )

    /**
     * The claim lines are chosen by claimId alone on top of the employee's ids. No account is
     * involved.
     */
    suspend fun fxClaimLines(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        claimId: String
    ): List<ExpenseDetails> = gateway.fxClaimLines(deviceId, tpaId, employerId, employeeId, claimId)

    /**
     * No account or claim narrows this query, so it covers the employee's scheduled payments as a
     * whole.
     */
    suspend fun futureRecurringPayments(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String
    ): List<FutureRecurringPayment> = gateway.futureRecurringPayments(deviceId, tpaId, employerId, employeeId)
}
