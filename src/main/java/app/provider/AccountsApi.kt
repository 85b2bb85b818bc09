package app.provider

import com.zenrador.fismobile.api.service.RepaymentService
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert

/**
 * Online repayment of a balance due (DebugMetadata name RepaymentProvider). The texts and the
 * submissions go through [repaymentService] directly.
 */
class AccountsApi(val repaymentService: RepaymentService) {

    suspend fun fetchAccounts(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String
    ): List<BankAccount> = repaymentService.bankAccounts(deviceId, tpaId, employerId, employeeId).orEmpty()

    suspend fun getAccountActivity(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String
    ): List<AccountActivityItem> =
        repaymentService.accountActivity(deviceId, tpaId, employerId, employeeId).orEmpty()

    suspend fun getBalanceAlert(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String
    ): BalanceAlert = repaymentService.balanceAlert(deviceId, tpaId, employerId, employeeId)
}
