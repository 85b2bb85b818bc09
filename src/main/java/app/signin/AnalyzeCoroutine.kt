/*
 * Sends a password analysis for the view model's trimmed user id and password, then hands the
 * analysis result back to the caller.
 */
package app.signin

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus
import app.extensions.StringConverter
import app.login.LoginService

/**
 * Coroutine, used to invoke password analyze request.
 */
class AnalyzeCoroutine(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(): LoginService.AnalyzeCustomResponse {
        val response = viewModel.loginService.analyze(StringConverter.trimmedText(viewModel.userIdField), viewModel.passwordField.get().orEmpty())
        if (response.isSuccess) {
            // A login with the same credentials follows only when the analysis succeeds with
            // SHOW_PASSWORD or SHOW_FAKE_PASSWORD; any other outcome returns the response without
            // logging in.
            if (response.analyzeResponse.analyzeRequestStatus in listOf(AnalyzeRequestStatus.SHOW_PASSWORD, AnalyzeRequestStatus.SHOW_FAKE_PASSWORD)) {
                viewModel.loginService.login(StringConverter.trimmedText(viewModel.userIdField), viewModel.passwordField.get().orEmpty())
            }
        }
        return response
    }
}
