package app.signup.coroutines

import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the sign-up verification code to the contact chosen on the verification screen:
 * otpState.sendEnabled 0 is the email address, any other position the phone number held in
 * codeInput (the first number when none was picked). The method and destination are kept in the
 * OTP state (pendingMethod, emailAddress / phoneNumber) for the code entry step. The employer and
 * employee ids are the ones the search stored (emailInput and answerInput).
 */
class SignUpSendCodeCoroutine(private val viewModel: SignUpViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) :
    suspend (CoroutineScope) -> RegistrationSendCodeResponse {

    override suspend fun invoke(scope: CoroutineScope): RegistrationSendCodeResponse {
        val form = viewModel.formState
        val otp = form.otpState
        val byEmail = otp.sendEnabled.get() == 0
        val destination = if (byEmail) {
            otp.emailInput.get().orEmpty()
        } else {
            otp.codeInput.get()?.takeIf { it.isNotBlank() } ?: otp.smsNumbers.get()?.firstOrNull().orEmpty()
        }
        val response = viewModel.provider.sendCode(
            form.emailInput.value.get(),
            form.answerInput.value.get(),
            if (byEmail) "EMAIL" else "SMS",
            destination
        )
        otp.pendingMethod = if (byEmail) VerificationMethod.EMAIL else VerificationMethod.SMS
        if (byEmail) otp.emailAddress = destination else otp.phoneNumber = destination
        return response
    }
}
