package app.signin

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import app.extensions.toText

/**
 * Coroutine, used to load user info and analyze forgot password request.
 */
class ForgotPasswordCoroutine(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() = viewModel.username.toText().let { username ->
        viewModel.loginService.loadUserInfo(username)
        viewModel.loginService.analyzeRequest(username, AnalyzeRequestType.FORGOT_PASSWORD)
    }
}
