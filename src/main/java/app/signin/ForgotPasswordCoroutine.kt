package app.signin

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import app.extensions.StringConverter

/**
 * Coroutine, used to load user info and analyze forgot password request.
 */
class ForgotPasswordCoroutine(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() = StringConverter.trimmedText(viewModel.userIdField).let { username ->
        // The handshake puts the auth header in place for the analysis, as in LoginService.analyze.
        viewModel.loginService.performHandshake(username)
        viewModel.loginService.analyzeRequest(username, AnalyzeRequestType.FORGOT_PASSWORD)
    }
}
