package app.profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.TwoFaService
import app.signup.coroutines.OtpVerificationState
import app.signup.coroutines.VerificationMethod
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.mfa.OOBSmsRequest
import com.zenrador.fismobile.repository.model.mfa.OtpEmailRequest
import com.zenrador.fismobile.repository.model.mfa.StatusResponseData
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.TwoFaAction

/**
 * The two-factor check, shared through the activity by the screens that take part in it.
 *
 * Sign-in: the sign-in screen asks for the user's two-factor info ([registration],
 * requestTwoFaInfo), which fills [otpState] with where a code can be sent; the delivery screen
 * sends a code by SMS or e-mail ([sendCallCodeEvent], [sendEmailCodeEvent]); the code screen
 * verifies the typed code ([verifyCodeRequest]) and then goes on to [x], or finishes signing in
 * when [x] is null.
 *
 * In the app (edit profile, onboarding, bill pay, opportunities, settings): navigate(destination)
 * keeps the destination in [x] and asks the server whether the operation needs a second factor
 * ([mfaRequest]): TwoFaAction.NONE means it does not, RESTRICT that the user may not do it, null
 * that a code must be verified first.
 *
 * Every two-factor request is made for [userId] (the user id typed at sign-in, otherwise the
 * signed-in user's name).
 */
class AccountSummaryViewModel(val twoFaService: TwoFaService) : BaseViewModel() {

    /**
     * Where a code can be sent (emailInput, smsNumbers, verificationMethod), the chosen delivery
     * (sendEnabled: 0 e-mail, 1.. the SMS numbers in order, the chosen number in codeInput), the
     * method a code was sent by (pendingMethod, with phoneNumber for SMS) and the typed code
     * (smsCodeInput).
     */
    val otpState = OtpVerificationState()

    /**
     * The sign-in's two-factor settings: flag is whether the sign-in asked for an SMS one-time
     * code, code the code typed for it; isEnabled() whether a code can be sent at all.
     */
    val mfa = MfaSettings(otpState)

    /**
     * The destination (an action or destination id) to go to once the code is verified; null at
     * sign-in means signing in goes on.
     */
    var x: Int? = null

    /**
     * Set by a flow that wants the code screens kept on the back stack when it goes on to [x].
     */
    var y: Boolean = false

    var userId: String? = null

    var unlockRequired: Boolean? = null

    /**
     * Whether the sign-in is unlocking the account (markAccountUnlock).
     */
    var accountUnlock: Boolean = false

    /**
     * The last two-factor info requested (null until one was requested).
     */
    val twoFaUserInfo = MutableLiveData<TwoFaUserInfoResponse?>()

    /**
     * Whether a code is verified for the sign-in (confirmTwoFa, which also makes this device a
     * trusted one) rather than for an operation in the app (checkTwoFa).
     */
    private var loginFlow = false

    val mfaRequest = createRequest<TwoFaAction?>()

    val registration = createRequest<TwoFaUserInfoResponse?>()

    val sendCallCodeEvent = createRequest<StatusResponseData>()

    val sendEmailCodeEvent = createRequest<StatusResponseData>()

    val sendCodeRequest = createRequest<StatusResponseData>()

    val resendCodeRequest = createRequest<StatusResponseData>()

    val verifyCodeRequest = createRequest<TwoFaResponse?>()

    /**
     * The user the two-factor requests are made for.
     */
    private val pan: String
        get() = userId ?: runCatching { parametersProvider.userInfo.username }.getOrDefault("")

    /**
     * Goes on to [destination] once the operation is allowed: keeps it in [x] and asks whether an
     * update needs a second factor (answer in [mfaRequest]).
     */
    fun navigate(destination: Int) {
        x = destination
        loadTwoFaAction()
    }

    /**
     * At sign-in, for [userId] (who has not signed in): keeps [destination] in [x] and asks whether
     * a password recovery needs a second factor (answer in [mfaRequest]).
     */
    fun navigate(destination: Int, userId: String) {
        mfaRequest.launch(viewModelScope) {
            requestTwoFaAction(AnalyzeRequestType.FORGOT_PASSWORD.type, userId, destination)
        }
    }

    /**
     * Asks whether an update by the signed-in user needs a second factor (answer in [mfaRequest]);
     * when a code is needed, where it can be sent is loaded first for the delivery screen.
     */
    fun loadTwoFaAction() {
        userId = null
        loginFlow = false
        mfaRequest.launch(viewModelScope) {
            twoFaAction(pan, AnalyzeRequestType.UPDATE.type).also { if (it == null) showDeliveries(twoFaService.twoFaUserInfo(pan)) }
        }
    }

    /**
     * Asks whether the operation [type] (an AnalyzeRequestType name, or "ACCOUNT_UNLOCK") of
     * [userId] needs a second factor, keeping [destination] in [x].
     */
    suspend fun requestTwoFaAction(type: String, userId: String, destination: Int): TwoFaAction? {
        this.userId = userId
        x = destination
        return twoFaAction(userId, type)
    }

    private suspend fun twoFaAction(pan: String, type: String): TwoFaAction? {
        val (response, autoVerificationAllowed) = if (type == ACCOUNT_UNLOCK) {
            twoFaService.unlockAccount(pan, pan, AnalyzeRequestType.FORGOT_PASSWORD)
        } else {
            twoFaService.analyze(pan, AnalyzeRequestType.values().firstOrNull { it.type == type } ?: AnalyzeRequestType.UPDATE)
        }
        return toTwoFaAction(response, autoVerificationAllowed)
    }

    /**
     * Asks for the two-factor info of [userId] at sign-in and fills [otpState] from it; [x] becomes
     * [destination] (null: signing in goes on after the check).
     */
    suspend fun requestTwoFaInfo(userId: String, destination: Int?): TwoFaUserInfoResponse {
        this.userId = userId
        x = destination
        loginFlow = true
        val info = twoFaService.twoFaUserInfo(userId)
        showDeliveries(info)
        val response = TwoFaUserInfoResponse(info, destination)
        twoFaUserInfo.value = response
        return response
    }

    /** Fills [otpState] with where a code can be sent (from [info]), the first choice picked. */
    private fun showDeliveries(info: RegUserInfo) {
        val email = info.email.orEmpty()
        val numbers = info.phoneNumbers.filter { it.isNotBlank() }
        otpState.emailInput.set(email)
        otpState.smsNumbers.set(numbers)
        otpState.verificationMethod = when {
            email.isNotBlank() && numbers.isNotEmpty() -> VerificationMethod.BOTH
            email.isNotBlank() -> VerificationMethod.EMAIL
            numbers.isNotEmpty() -> VerificationMethod.SMS
            else -> VerificationMethod.NONE
        }
        // E-mail is chosen first when there is one, otherwise the first number.
        if (email.isNotBlank() || numbers.isEmpty()) {
            otpState.sendEnabled.set(0)
            otpState.codeInput.set(null)
        } else {
            otpState.sendEnabled.set(1)
            otpState.codeInput.set(numbers.first())
        }
        otpState.smsCodeInput.set("")
    }

    fun markAccountUnlock(unlock: Boolean) {
        accountUnlock = unlock
    }

    /**
     * Sends a code the way chosen on the delivery screen: e-mail for position 0, otherwise SMS to
     * the chosen number.
     */
    fun sendCode() {
        if (otpState.sendEnabled.get() == 0) sendCodeToEmail() else sendCodeToPhone()
    }

    fun sendCodeToPhone() {
        sendCallCodeEvent.launch(viewModelScope) { sendSms(chosenNumber()) }
    }

    fun sendCodeToEmail() {
        sendEmailCodeEvent.launch(viewModelScope) { sendEmail() }
    }

    /**
     * Sends a new code the way the last one went (answer in [resendCodeRequest]).
     */
    fun resendCode() {
        resendCodeRequest.launch(viewModelScope) { sendToPendingMethod() }
    }

    /**
     * Sends a code the way the last one went (answer in [sendCodeRequest]).
     */
    fun sendCodeToPendingMethod() {
        sendCodeRequest.launch(viewModelScope) { sendToPendingMethod() }
    }

    /**
     * Verifies the typed code (otpState.smsCodeInput); the answer is in [verifyCodeRequest].
     */
    fun verifyCode() {
        val code = otpState.smsCodeInput.get().orEmpty()
        verifyCodeRequest.launch(viewModelScope) {
            if (loginFlow) twoFaService.confirmTwoFa(pan, code) else twoFaService.checkTwoFa(pan, code)
        }
    }

    private suspend fun sendToPendingMethod(): StatusResponseData =
        if (otpState.pendingMethod == VerificationMethod.EMAIL) sendEmail() else sendSms(otpState.phoneNumber.ifBlank { chosenNumber() })

    private fun chosenNumber(): String =
        otpState.codeInput.get()?.takeIf { it.isNotBlank() } ?: otpState.smsNumbers.get()?.firstOrNull().orEmpty()

    private suspend fun sendSms(number: String): StatusResponseData {
        val result = twoFaService.mfaFaProvider.smsAuth(pan, OOBSmsRequest(phoneNumber = number))
        otpState.phoneNumber = number
        otpState.pendingMethod = VerificationMethod.SMS
        return result
    }

    private suspend fun sendEmail(): StatusResponseData {
        val userInfo = runCatching { parametersProvider.userInfo }.getOrNull()
        val result = twoFaService.mfaFaProvider.otpAuth(
            pan,
            OtpEmailRequest(otpState.emailInput.get().orEmpty(), userInfo?.employerId.orEmpty(), "", userInfo?.tpaId.orEmpty())
        )
        otpState.pendingMethod = VerificationMethod.EMAIL
        return result
    }

    /**
     * The sign-in's two-factor settings (see [mfa]).
     */
    class MfaSettings(private val otpState: OtpVerificationState) {

        val flag = ObservableBoolean()

        val code = ObservableField<String>()

        fun isEnabled(): Boolean = otpState.canSend()
    }

    companion object {

        const val ACCOUNT_UNLOCK = "ACCOUNT_UNLOCK"

        /**
         * What the app does with an analysis answer: an operation the user may not confirm by
         * code is restricted (RESTRICT); a trusted device needs no second factor (NONE); otherwise
         * a code must be verified (null).
         */
        @JvmStatic
        fun toTwoFaAction(response: TwoFaResponse?, autoVerificationAllowed: Boolean): TwoFaAction? = when {
            !autoVerificationAllowed -> TwoFaAction.RESTRICT
            response == TwoFaResponse.SUCCESS -> TwoFaAction.NONE
            else -> null
        }
    }
}
