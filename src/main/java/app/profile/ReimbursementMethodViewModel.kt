package app.profile

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import app.provider.ProfileRepository2
import app.viewmodel.BaseViewModel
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
 * [saveDirectDeposit]; any other method is handed to the screen through [parseReimbursementInfo].
 */
class ReimbursementMethodViewModel(val profileRepository: ProfileRepository2) : BaseViewModel() {

    /** The method chosen on the screen; starts at the profile's own. */
    class Form {
        var selectedReimbursementMethod: ReimbursementMethod? = null
    }

    val form = Form()

    /** The participant's profile, with the methods to choose from. */
    val profileRequest: UserAwareLoadableRequest<ProfileUser?> = createUserAwareRequest()

    /** The method continued with (not direct deposit), for the screen to act on. */
    val parseReimbursementInfo = MutableLiveData<ReimbursementMethod?>()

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
     * (the profile update also carries the profile's e-mail), then reads the profile back.
     */
    fun saveDirectDeposit(bankInfo: BankInfoFields) {
        directDepositUpdate.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            profileRepository.updateProfile(DeviceUtils.deviceId(), userInfo.pan, userInfo.tpaId, userInfo.employerId,
                userInfo.employeeId, profile?.email.orEmpty(), bankInfo.accountNumber.text.orEmpty(),
                bankInfo.routingNumber.text.orEmpty(), false, bankInfo.bankName.text, bankInfo.accountType.get()?.name)
            profileRepository.getProfile(DeviceUtils.deviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true)
                .also { profile = it }
        }
    }

    fun getParseReimbursementInfoLiveDataAndEmit() {
        parseReimbursementInfo.value = form.selectedReimbursementMethod
    }

    /** In onboarding the reimbursement step is done: the onboarding goes on to its next step. */
    fun submit(activity: Activity) {
        if (activity is ActivityOnboarding) activity.viewModel.complete(activity)
    }
}
