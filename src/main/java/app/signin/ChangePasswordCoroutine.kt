package app.signin

import com.zenrador.fismobile.api.model.ApiChangePasswordRequest
import com.zenrador.fismobile.repository.model.login.toApiQuestionAnswerPair
import app.extensions.toText
import logging.AppLogger
import app.coroutines.CoroutineAwaits

/**
 * Coroutine, used to invoke new password request.
 */
class ChangePasswordCoroutine(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        // The awaited result is only logged as text, not returned. A null new password is sent as
        // empty.
        AppLogger.log(
            viewModel, CoroutineAwaits.await(
                viewModel.loginService.loginProvider.userService.restorePassword(viewModel.loginService.parametersProvider.sessionId(),
                    ApiChangePasswordRequest(userName = viewModel.username.toText(), newPassword = viewModel.newPassword.get().orEmpty(), answers = viewModel.answers.map { it.toApiQuestionAnswerPair() })
                )
            ).toString()
        )
    }
}
