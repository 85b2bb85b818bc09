package app.repository

import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.sma_service.ApiFenlaRioService
import com.zenrador.fismobile.api.sma_service.SmaAccountsService
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.repository.model.account.InvestmentDetails
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Date

/**
 * The participant's benefit accounts. The list comes from the SMA accounts service when
 * [smaEnabled] is set, else from [api]; the other account calls always go through [api].
 */
class AccountsRepository(
    val api: ApiAccountsService,
    private val smaAccountsService: SmaAccountsService,
    private val fenlaRioService: ApiFenlaRioService,
    private val smaEnabled: Boolean
) {

    /** The same service as [api], under the name the interval tracker load uses. */
    val service: ApiAccountsService
        get() = api

    private suspend fun loadAll(deviceId: String, userInfo: UserInfo): List<Account> {
        val accounts = if (smaEnabled) {
            smaAccountsService.accounts(deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        } else {
            api.accounts(deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        }
        return accounts.orEmpty()
    }

    /**
     * CURRENT: the plan has started and not ended; PREVIOUS: the plan has ended; FUTURE: the plan
     * has not started. A missing start date counts as started, a missing end date as not ended.
     */
    private fun Account.isIn(filterType: AccountsFilterType, now: Date): Boolean {
        val started = planStartDate?.after(now) != true
        val ended = planEndDate?.before(now) == true
        return when (filterType) {
            AccountsFilterType.ALL -> true
            AccountsFilterType.CURRENT -> started && !ended
            AccountsFilterType.PREVIOUS -> ended
            AccountsFilterType.FUTURE -> !started
        }
    }

    suspend fun getAccounts(deviceId: String, userInfo: UserInfo, filterType: AccountsFilterType): List<Account> {
        val now = Date()
        return loadAll(deviceId, userInfo).filter { it.isIn(filterType, now) }
    }

    suspend fun getAccounts(userInfo: UserInfo, deviceId: String): List<Account> = loadAll(deviceId, userInfo)

    suspend fun fetchAccounts(userInfo: UserInfo, deviceId: String): List<Account> = loadAll(deviceId, userInfo)

    suspend fun fetchAccounts(token: String, userInfo: UserInfo, filterType: AccountsFilterType): List<Account> =
        getAccounts(token, userInfo, filterType)

    suspend fun loadAccounts(userInfo: UserInfo, deviceId: String): List<Account> = loadAll(deviceId, userInfo)

    /**
     * The accounts a dependent's card can be linked to.
     */
    suspend fun getCardsForAccount(userInfo: UserInfo, deviceId: String): List<Account> = loadAll(deviceId, userInfo)

    suspend fun getCoveragePeriods(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexAccountKey: Long,
        claimTypeString: String?
    ): List<CoveragePeriodInfo>? =
        api.coveragePeriods(deviceId, tpaId, employerId, employeeId, flexAccountKey, claimTypeString)

    suspend fun adjudicatecardDetails(
        tpaId: String,
        employerId: String,
        employeeId: String,
        settlementDate: String?,
        transactionKey: String,
        sequenceNumber: Long
    ) {
        api.adjudicateCard(tpaId, employerId, employeeId, settlementDate, transactionKey, sequenceNumber)
    }

    suspend fun setAutoPayment(token: String, userInfo: UserInfo, account: Account, autoPaymentType: AutoPaymentType) {
        api.autoPayment(token, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexKey, autoPaymentType)
    }

    suspend fun updateAutoReimbursement(
        deviceId: String,
        userInfo: UserInfo,
        account: Account,
        reimbursementType: AutoReimbursementType
    ) {
        api.autoReimbursement(deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexKey, reimbursementType)
    }

    /** The high-yield page's acknowledgement of the account's calls to action; answers the account as stored. */
    suspend fun acknowledgeCallsToAction(account: Account, consent: Boolean): Account =
        fenlaRioService.acknowledgeCallsToAction(account.flexKey, consent)

    suspend fun investmentDetails(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexAccountId: Long
    ): InvestmentDetails = api.investmentDetails(deviceId, tpaId, employerId, employeeId, flexAccountId)
}
