package app.profile

import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import app.provider.AccountBalanceRepository
import app.provider.ProfileRepository2
import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest
import com.flex.fismobile.R
import com.zenrador.fismobile.api.service.ParticipantHsaService
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * The HSA contribution account form: adds (or, given [account], edits) the external bank account
 * the member contributes from. [hsaCustodian] is the HSA account the contributions go to; without
 * one the member chooses among their current HSA accounts ([hsaAccounts]).
 */
class ContributionDetailViewModel(
    val account: HsaContributionAccount?,
    val hsaCustodian: Account?,
    private val accountBalanceRepository: AccountBalanceRepository,
    private val profileRepository: ProfileRepository2,
    private val accountsRepository: AccountsRepository
) : BaseViewModel() {

    @JvmField
    val state = BankAccountFormState()

    /** The member's profile, whose direct deposit account can fill the form. */
    val profileRequest: UserAwareLoadableRequest<ProfileUser?> = createUserAwareRequest()

    /** The current HSA accounts the member may choose the custodian from (only without [hsaCustodian]). */
    val hsaAccounts: UserAwareLoadableRequest<List<Account>?> = createUserAwareRequest()

    /** The member's external accounts after the save. */
    val saveRequest: UserAwareLoadableRequest<List<HsaContributionAccount>?> = createUserAwareRequest()

    init {
        account?.let {
            state.bankName.value.set(it.bankName)
            state.accountHolder.value.set(it.nickname)
        }
        state.account.set(hsaCustodian)
        state.custodianVisible.set(hsaCustodian == null)
    }

    /** Loads the profile and, when the custodian is to be chosen, the HSA accounts. */
    fun load() {
        state.loading.set(true)
        profileRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            try {
                profileRepository.getProfile(DeviceUtils.deviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true)
                    .also { state.profile = it }
            } finally {
                state.loading.set(false)
            }
        }
        if (hsaCustodian == null) {
            hsaAccounts.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
                accountsRepository.getAccounts(DeviceUtils.deviceId(), userInfo, AccountsFilterType.CURRENT)
                    .filter { it.isHSA }
                    .also { accounts ->
                        hsaAccountList = accounts
                        // A single HSA account is the custodian without a choice.
                        if (state.account.get() == null && accounts.size == 1) {
                            state.account.set(accounts[0])
                        }
                    }
            }
        }
    }

    /** The HSA accounts the last load answered; empty before. */
    var hsaAccountList: List<Account> = emptyList()
        private set

    /** Picks the custodian among the loaded HSA accounts by its flex account id (no match clears it). */
    fun selectCustodian(flexAccountId: String?) {
        state.account.set(hsaAccountList.firstOrNull { it.flexAccountId == flexAccountId })
    }

    /**
     * Saves the account when the form is valid; otherwise shows every field's error. A number still
     * equal to the last digits on file is sent as the full number the profile holds.
     */
    fun save() {
        state.errorMessage().clear()
        if (!state.isValid() || state.account.get() == null) {
            state.markAllTouched()
            state.showErrors.set(true)
            return
        }
        val profile = state.profile
        val accountNumber = if (state.isAccountNumberOnFile()) profile?.bankAccountNumber else state.accountNumber.value.get()
        val routingNumber = if (state.isRoutingNumberOnFile()) profile?.bankRoutingNumber else state.routingNumber.value.get()
        val holder = state.accountHolder.value.get().orEmpty().trim()
        val request = ParticipantHsaService.BankAccountRequest(
            originalNickname = account?.nickname,
            nickname = holder,
            accountHolder = holder,
            bankName = state.bankName.value.get().orEmpty().trim(),
            accountNumber = accountNumber.orEmpty(),
            routingNumber = routingNumber.orEmpty(),
            accountType = (state.accountType.get() ?: AccountType.CHECKING).name,
            hsaFlexAccountId = state.account.get()?.flexAccountId
        )
        state.loading.set(true)
        saveRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            try {
                accountBalanceRepository.saveBankAccount(
                    DeviceUtils.deviceId(),
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    userInfo.participantId,
                    request
                )
            } catch (e: Exception) {
                state.errorMessage().show(R.string.hsa_contributions_account_save_error)
                throw e
            } finally {
                state.loading.set(false)
            }
        }
    }
}
