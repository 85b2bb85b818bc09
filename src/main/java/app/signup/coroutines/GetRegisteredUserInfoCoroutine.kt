/*
 * Runs the handshake and then REGISTER analysis for the entered user id, and returns the
 * provider's registered user info for that id, typed as Any.
 */
package app.signup.coroutines

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

class GetRegisteredUserInfoCoroutine(private val viewModel: SignUpViewModel) {
    suspend operator fun invoke(): Any {
        val userId = viewModel.formState.userIdValidation.text ?: ""
        viewModel.loginService.performHandshake(userId)
        viewModel.loginService.analyzeRequest(userId, AnalyzeRequestType.REGISTER)
        return viewModel.provider.getRegisteredUserInfo(userId)
    }
}
