package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import app.extensions.SingleLiveEvent
import app.login.ContributionDataSource
import app.provider.AccountBalanceRepository
import app.provider.DependentRepository
import app.provider.ProfileRepository2
import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest
import bank.BankInfoFields
import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The signed-in participant's profile (debug name com.zenrador.fismobile.viewmodel.profile.ProfileViewModel),
 * shared by the activity's screens: the profile itself, the dependents, the external HSA
 * contribution accounts and whether the participant has a valid HSA account. [user] keeps the
 * profile last loaded or stored.
 */
class ProfileViewModel(
    val profileRepository: ProfileRepository2,
    val dependentRepository: DependentRepository,
    val accountBalanceRepository: AccountBalanceRepository,
    val accountsRepository: AccountsRepository,
    val featureFlags: ContributionDataSource
) : BaseViewModel() {

    /** The feature flags under the name some screens use. */
    val features: ContributionDataSource
        get() = featureFlags

    /** The profile last loaded (or stored through [updateUser]); null before the first load. */
    var user: ProfileUser? = null
        private set

    val currentUser: ProfileUser?
        get() = user

    /**
     * Whether the member can pass a two-factor check: the loaded profile has an e-mail address or a
     * mobile number a code can be sent to (the direct-deposit opportunity's gate asks first).
     */
    fun isMfaVerified(): Boolean = !user?.email.isNullOrBlank() || !user?.mobileNumber.isNullOrBlank()

    /** The reimbursement methods the participant may choose from; empty before the first load. */
    val reimbursementMethods: List<ReimbursementMethod>
        get() = user?.reimbursementMethodList.orEmpty()

    /** The participant's profile. The other names below are the same request. */
    @JvmField
    val userRequest: UserAwareLoadableRequest<ProfileUser?> = createUserAwareRequest()

    @JvmField
    val profileRequest: UserAwareLoadableRequest<ProfileUser?> = userRequest

    val profileUser: UserAwareLoadableRequest<ProfileUser?>
        get() = userRequest

    val profile: UserAwareLoadableRequest<ProfileUser?>
        get() = userRequest

    val profileLoad: UserAwareLoadableRequest<ProfileUser?>
        get() = userRequest

    val dependentsRequest: UserAwareLoadableRequest<List<Dependent>?> = createUserAwareRequest()

    val externalAccountsRequest: UserAwareLoadableRequest<List<HsaContributionAccount>?> = createUserAwareRequest()

    /** Whether the participant has an account that is both valid and an HSA. */
    val hasValidHsaAccountRequest: UserAwareLoadableRequest<Boolean?> = createUserAwareRequest()

    /** The profile after the direct-deposit account was removed. */
    val submitRequest: UserAwareLoadableRequest<ProfileUser?> = createUserAwareRequest()

    /** The profile after the direct-deposit account was changed ([saveDirectDeposit]). */
    val updateRequest: UserAwareLoadableRequest<ProfileUser?> = createUserAwareRequest()

    val directDepositUpdate: UserAwareLoadableRequest<ProfileUser?>
        get() = updateRequest

    /** The employer's contact details the contact us screen shows (loaded by [LoadContactCall]). */
    val contactResult: UserAwareLoadableRequest<EmployeeContact?> = createUserAwareRequest()

    /** A dependent tapped in the list; the profile screen opens its details. */
    @JvmField
    val pendingNavigation: SingleLiveEvent<Dependent> = SingleLiveEvent()

    @JvmField
    val selectedDependent: SingleLiveEvent<Dependent> = pendingNavigation

    /** The signed-in user's sign-in id (the settings' password change verifies it). */
    val userId: LiveData<String> by lazy { MutableLiveData(parametersProvider.userInfo.username) }

    private suspend fun requestEmployee(userInfo: UserInfo): ProfileUser {
        val profileUser = profileRepository.getProfile(
            DeviceUtils.deviceId(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            true
        )
        user = profileUser
        return profileUser
    }

    /** The employer's contact details for the signed-in participant. */
    internal suspend fun requestContact(): EmployeeContact {
        val userInfo = parametersProvider.userInfo
        return profileRepository.getContact(DeviceUtils.deviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
    }

    /** Loads the profile, the dependents, the valid-HSA check and the external accounts. */
    fun load() {
        loadUser()
        dependentsRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ -> loadDependentsCoroutine(this, userInfo) }
        hasValidHsaAccountRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ -> hasValidHsaAccountCoroutine(this, userInfo) }
        loadExternalAccounts()
    }

    /** Loads the profile alone into [userRequest]. */
    fun loadUser() {
        userRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ -> requestEmployee(userInfo) }
    }

    fun loadProfile() = loadUser()

    fun loadData() = loadUser()

    private fun loadExternalAccounts() {
        externalAccountsRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            accountBalanceRepository.getBankAccounts(
                DeviceUtils.deviceId(),
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                userInfo.participantId
            )
        }
    }

    /** An external account was deleted: the list is loaded again. */
    fun deleteExternalAccount() = loadExternalAccounts()

    /** Stores a profile the server returned after a change and hands it to [userRequest]'s observers. */
    fun updateUser(profileUser: ProfileUser) {
        user = profileUser
        userRequest.loadInScope(viewModelScope) { profileUser }
    }

    fun refreshUser(profileUser: ProfileUser) = updateUser(profileUser)

    /**
     * Saves [languageCode] as the profile's language on the server; [userRequest] gets the profile
     * as the server then returns it.
     */
    fun saveLanguage(languageCode: String) {
        userRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            profileRepository.updateLanguage(
                DeviceUtils.deviceId(),
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                languageCode
            ).also { user = it }
        }
    }

    /** Removes the direct-deposit account; [submitRequest] gets the profile as it then stands. */
    fun deleteDirectDeposit() {
        submitRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            deleteDirectDepositCoroutine(this, userInfo).also { user = it }
        }
    }

    /**
     * Stores the form's bank, account and routing numbers and account type as the direct-deposit
     * account (the profile update also carries the profile's e-mail); [updateRequest] gets the
     * profile as the server then returns it.
     */
    fun saveDirectDeposit(bankInfo: BankInfoFields) {
        updateRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            profileRepository.updateProfile(DeviceUtils.deviceId(), userInfo.pan, userInfo.tpaId, userInfo.employerId,
                userInfo.employeeId, user?.email.orEmpty(), bankInfo.accountNumber.text.orEmpty(),
                bankInfo.routingNumber.text.orEmpty(), false, bankInfo.bankName.text, bankInfo.accountType.get()?.name)
            requestEmployee(userInfo)
        }
    }
}
