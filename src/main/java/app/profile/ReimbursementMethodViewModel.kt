package app.profile

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import app.provider.ProfileRepository2
import app.viewmodel.BaseViewModel
import app.viewmodel.SingleEvent
import app.viewmodel.UserAwareLoadableRequest
import bank.BankInfoFields
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod

/**
 * The choice of the reimbursement method (ReimbursementMethodFragment), kept for the
 * edit_profile_reimbursement_graph: the methods the participant may choose from come with the
 * profile, the form holds the one chosen. Continue with direct deposit opens the withdrawal
 * account (ProfileWithdrawalAccountFragment, same graph), whose form is saved through
 * [saveDirectDeposit] with the method; any other method is stored on the profile and the screen
 * told through [parseReimbursementInfo].
 */
class ReimbursementMethodViewModel(val profileRepository: ProfileRepository2) : BaseViewModel() {

    /** The method chosen on the screen; starts at the profile's own. */
    class Form {
        var selectedReimbursementMethod: ReimbursementMethod? = null
    }

    val form = Form()

    /** The participant's profile, with the methods to choose from. */
    val profileRequest: UserAwareLoadableRequest<ProfileUser?> = createUserAwareRequest()

    /** The profile after the method continued with (not direct deposit) was stored, for the screen to act on. */
    val parseReimbursementInfo: SingleEvent<ProfileUser?> = createEvent()

    fun load() {
        profileRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            profileRepository.getProfile(DeviceUtils.deviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true)
                .also { profile = it; if (form.selectedReimbursementMethod == null) form.selectedReimbursementMethod = it.reimbursementMethod }
        }
    }

    /** The profile last loaded or stored. */
    var profile: ProfileUser? = null
        private set

    /** The profile after the withdrawal (direct-deposit) account was stored. */
    val directDepositUpdate: UserAwareLoadableRequest<ProfileUser?> = createUserAwareRequest()

    /**
     * Stores the form's bank, its account and routing numbers and the account type as the direct-deposit account
     * (the profile update also carries the profile's e-mail and the method chosen), then reads the profile back.
     */
    fun saveDirectDeposit(bankInfo: BankInfoFields) {
        directDepositUpdate.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            profileRepository.updateProfile(DeviceUtils.deviceId(), userInfo.pan, userInfo.tpaId, userInfo.employerId,
                userInfo.employeeId, profile?.email.orEmpty(), bankInfo.accountNumber.text.orEmpty(),
                bankInfo.routingNumber.text.orEmpty(), false, bankInfo.bankName.text, bankInfo.accountType.get()?.name,
                form.selectedReimbursementMethod?.name)
            profileRepository.getProfile(DeviceUtils.deviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true)
                .also { profile = it }
        }
    }

    fun getParseReimbursementInfoLiveDataAndEmit() {
        parseReimbursementInfo.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            profileRepository.updateProfile(DeviceUtils.deviceId(), userInfo.pan, userInfo.tpaId, userInfo.employerId,
                userInfo.employeeId, profile?.email.orEmpty(), userInfo.bankAccountNumber, userInfo.bankRoutingNumber, true,
                reimbursementMethod = form.selectedReimbursementMethod?.name)
            profileRepository.getProfile(DeviceUtils.deviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true)
                .also { profile = it }
        }
    }

    /** In onboarding the reimbursement step is done: the onboarding goes on to its next step. */
    fun submit(activity: Activity) {
        if (activity is ActivityOnboarding) activity.viewModel.complete(activity)
    }
}
