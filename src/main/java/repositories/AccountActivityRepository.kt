package repositories

import app.repository.AccountsRepository
import com.zenrador.fismobile.api.service.EmployeeActivityService
import com.zenrador.fismobile.api.model.ApiMarkAsPaidItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The account activity of the signed-in employee: claims, expenses, card transactions, deposits.
 * The last list fetched with saveToDatabase is kept and served again until a call forces the
 * network.
 */
class AccountActivityRepository(
    val accountsRepository: AccountsRepository,
    val service: EmployeeActivityService
) {

    private var cachedEmployeeId: String? = null
    private var cachedActivity: List<AccountActivityItem>? = null

    suspend fun getAccountActivity(
        deviceId: String,
        userInfo: UserInfo,
        forceNetwork: Boolean,
        saveToDatabase: Boolean
    ): List<AccountActivityItem> {
        val cached = cachedActivity
        if (!forceNetwork && cached != null && cachedEmployeeId == userInfo.employeeId) {
            return cached
        }
        val accounts = accountsRepository.getAccounts(userInfo, deviceId)
        val activity = service.activity(deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
            .map { it.toAccountActivityItem(accounts) }
        if (saveToDatabase) {
            cachedEmployeeId = userInfo.employeeId
            cachedActivity = activity
        }
        return activity
    }

    suspend fun fetchActivity(
        deviceId: String,
        userInfo: UserInfo,
        refresh: Boolean,
        saveToDatabase: Boolean
    ): List<AccountActivityItem> = getAccountActivity(deviceId, userInfo, refresh, saveToDatabase)

    /**
     * The activity of each reassociated account, at most [count] items an account, in the order
     * of the pairs.
     */
    suspend fun fetchHistorical(
        deviceId: String,
        userInfo: UserInfo,
        reassociatedAccounts: List<Pair<Account, Any?>>,
        count: Int
    ): List<AccountActivityItem> =
        reassociatedAccounts.flatMap { (account, _) ->
            service.historicalActivity(
                deviceId,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                account.flexAccountId,
                account.reassociationAcct,
                count
            ).map { it.toAccountActivityItem(listOf(account)) }
        }

    /**
     * Marks [items] paid out of pocket, or unmarks those already marked (the status of each item
     * tells which); the kept list is dropped, so the next fetch shows the change.
     */
    suspend fun markAsPaid(deviceId: String, userInfo: UserInfo, items: List<AccountActivityItem>): Boolean {
        val request = items.map {
            ApiMarkAsPaidItem(it.type.ordinal, it.claimId, it.claimKey, it.expenseKey, it.transactionKey, it.seqNumber,
                it.status != AccountActivityStatus.PAID_OUT_OF_POCKET)
        }
        val done = service.markAsPaid(deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, request)
        cachedActivity = null
        return done
    }
}
