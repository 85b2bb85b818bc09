/*
 * Loads the user's accounts and user info, derives capability flags from them, and runs
 * adjudication, partner and store-link requests. Each public method starts a loadable request on
 * viewModelScope, and the result lands in that request's state rather than being returned.
 * loadAccounts sets the boolean flags as a side effect inside the accounts loader, so they only
 * mean something once accounts has loaded. The link fetches write url and hsaUrl through extension
 * functions, with the two event requests reporting the outcome.
 */
package account

import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import features.FeatureFlag
import app.login.ContributionDataSource
import app.provider.ClaimProvider
import app.provider.LoginProvider
import app.provider.ParticipantRepository
import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.SingleEvent
import app.viewmodel.UserAwareLoadableRequest
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.user.InnoPartnerResponseItem
import com.zenrador.fismobile.repository.model.user.ShortUserInfo

class AccountViewModel(
    private val accountsRepository: AccountsRepository,
    private val claimProvider: ClaimProvider,
    private val participant: ContributionDataSource,
    val filterType: AccountsFilterType,
    val participantProvider:ParticipantRepository,
    private val loginProvider: LoginProvider
) :
    BaseViewModel() {

    /**
     * Both event requests are typed Unit, so they carry no value; the fetched links are read from
     * url and hsaUrl.
     */
    val navigationEvents: SingleEvent<Unit> = singleEvent()

    val messageEvents: SingleEvent<Unit> = singleEvent()

    /**
     * Holds the full list from getAccounts, inactive accounts included, because the loader returns
     * result before any filtering.
     */
    val accounts: UserAwareLoadableRequest<List<Account>> = loadableRequest()
    val userInfo = loadableRequest<ShortUserInfo>()

    /**
     * The settlement date is formatted before the request starts, and a missing date is sent as
     * null; the ids come from the user the loader receives, and the outcome lands in
     * adjudicateResult.
     */
    fun adjudicatecard(item: AccountActivityItem) {
        val formatter = MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER
        val settlementDate: String? = item.settlementDate?.let { formatter.format(it) }
        adjudicateResult.loadInScopeWithUser(viewModelScope) { user, _ ->
            return@loadInScopeWithUser accountsRepository.adjudicatecardDetails(
                tpaId = user.tpaId,
                employerId = user.employerId,
                employeeId = user.employeeId,
                settlementDate = settlementDate,
                transactionKey = item.transactionKey.toString(),
                sequenceNumber = item.seqNumber
            )
        }
    }

    fun canMarkAsInEligible(): Boolean {
        return participant.isEnabled(FeatureFlag.MarkAsInEligible)
    }

    val innoPartners = loadableRequest<List<InnoPartnerResponseItem>>()
    val innoAssociations = loadableRequest<List<Long>>()
    /**
     * Unlike loadAccounts, the ids come from the caller rather than the loaded user; innopartners
     * follows the same pattern into innoPartners.
     */
    fun innopartnerAssociation(tpaId:String, employerId:String, employeeId:String) {
        innoAssociations.loadInScope(viewModelScope) {
            return@loadInScope loginProvider.userService.innoassociations( tpaId = tpaId, employerId = employerId, employeeId = employeeId)
        }
    }

    fun innopartners(tpaId:String, employerId:String, employeeId:String) {
        innoPartners.loadInScope(viewModelScope) {
                return@loadInScope loginProvider.innopartner(tpaId,employerId,employeeId)
        }
    }

    fun loadAccounts() {
        accounts.loadInScopeWithUser(viewModelScope) { info, _ ->
            val result = accountsRepository.getAccounts(DeviceUtils.getDeviceId(), info, filterType)
            // The active claim template decides whether participants may schedule claims
            scheduleClaimsAllowed = if (result.isNotEmpty() == true) {
                // Any exception from the template lookup becomes null, and the elvis below turns
                // null into false, so a failed lookup does not fail the accounts load.
                try {
                    claimProvider.claimEntryTemplate(
                        deviceId = DeviceUtils.getDeviceId(),
                        tpaId = info.tpaId,
                        employerId = info.employerId,
                        employeeId = info.employeeId,
                        flexKey = "Active"
                    )?.displayableFields?.any {
                        // Needs the exact field name and a displaySpecifications above 0, with
                        // null read as 0: a value of 1 allows scheduling, while 0 or null does
                        // not.
                        it.originalFieldName == "allow_participant_schedule_claims" &&
                            (it.displaySpecifications ?: 0) > 0
                    }
                } catch (e: Exception) {
                    null
                } ?: false
            } else false
            // Only active accounts set hasHsa, hasFsa and hasReassociation, so an inactive HSA
            // account leaves hasHsa false; the flags after these read the unfiltered result.
            val accounts = result.filter { it.isActive() }
            hasHsa = accounts.any { it.isHSA }
            hasFsa = accounts.any { it.isFSA }
            hasReassociation = accounts.any { it.reassociationAcct != null }
            hasInvestment = result.any { it.isInvestmentAvailable }
            // Needs both the ClaimEntry flag and at least one eligible account, active or not.
            canSubmitClaim =
                participant.isEnabled(FeatureFlag.ClaimEntry) && result.any { it.isEligibleForClaimSubmission() }
            canPayBill = result.any { it.isEligibleForBillPay() }
            canMarkAsInEligible()
            return@loadInScopeWithUser result
        }
        userInfo.loadInScope(viewModelScope) { loginProvider.userInfo(DeviceUtils.getDeviceId()) }
    }

    /**
     * Written by the accounts loader and false until it runs; declared above init, so these
     * defaults are set before init starts the load.
     */
    var canPayBill = false

    var scheduleClaimsAllowed = false

    var hasHsa = false

    var hasReassociation = false

    var hasFsa = false

    var canSubmitClaim = false

    var hasInvestment = false

    val adjudicateResult = loadableRequest<Unit>()

    init {
        loadAccounts()
        userInfo.loadInScope(viewModelScope) { loginProvider.userInfo(DeviceUtils.getDeviceId()) }
    }

    /**
     * Empty until urlFetch or hsaUrlFetch writes them.
     */
    var url = ""
    var hsaUrl = ""

    /**
     * Fetches the store link for the given TPA into url; navigationEvents carries the outcome.
     */
    fun fetchUrl(key: String) {
        navigationEvents.loadInScope(viewModelScope) { urlFetch(key) }
    }

    /**
     * Fetches the HSA store link for the given TPA into hsaUrl; messageEvents carries the outcome.
     */
    fun fetchHsaUrl(key: String) {
        messageEvents.loadInScope(viewModelScope) { hsaUrlFetch(key) }
    }
}
