/*
 * Enrolls the user under the entered id, lowercased with Locale.US, after the handshake and
 * REGISTER analysis for that id.
 */
package app.signup.coroutines

import androidx.databinding.ObservableField
import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import java.util.Locale

class EnrollCoroutine(private val viewModel: SignUpViewModel, private val passcode: String?) {
    suspend operator fun invoke() {
        val userInput = (viewModel.formState.userIdValidation.text ?: "").lowercase(Locale.US)
        viewModel.loginService.performHandshake(userInput)
        viewModel.loginService.analyzeRequest(userInput, AnalyzeRequestType.REGISTER)
        // A null passcode is sent as an empty string, and each null answer is sent as Answer("",
        // "").
        viewModel.userService.enroll(userInput, passcode ?: "", viewModel.answers.mapTo(ArrayList()) { (it as ObservableField<*>).get() as Answer? ?: Answer("", "") })
    }
}
