package app.provider

import com.zenrador.fismobile.api.service.RepaymentService
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory
import repositories.toAccountActivityItem

/**
 * Repayment of a balance due: the bank accounts to pay from, the items owed and the history.
 * The texts and the submissions go straight to [repaymentService].
 */
class AccountsApi(val repaymentService: RepaymentService) {

    suspend fun bankAccounts(deviceId: String, tpaId: String, employerId: String, employeeId: String): List<BankAccount> =
        repaymentService.bankAccounts(deviceId, tpaId, employerId, employeeId)

    suspend fun fetchAccounts(deviceId: String, tpaId: String, employerId: String, employeeId: String): List<BankAccount> =
        bankAccounts(deviceId, tpaId, employerId, employeeId)

    suspend fun repaymentHistory(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String
    ): List<RepaymentHistory> = repaymentService.repaymentHistory(deviceId, tpaId, employerId, employeeId)

    /**
     * The items have no account names: the repayment service does not send the accounts.
     */
    suspend fun getAccountActivity(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String
    ): List<AccountActivityItem> =
        repaymentService.accountActivity(deviceId, tpaId, employerId, employeeId)
            .map { it.toAccountActivityItem(emptyList()) }

    suspend fun getBalanceAlert(deviceId: String, tpaId: String, employerId: String, employeeId: String): BalanceAlert =
        repaymentService.balanceAlert(deviceId, tpaId, employerId, employeeId)
}
