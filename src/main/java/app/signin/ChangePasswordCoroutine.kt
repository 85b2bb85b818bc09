/*
 * Sends a password restore request with the trimmed user id, the new password and the challenge
 * answers under the current session id, then logs the awaited reply.
 */
package app.signin

import com.zenrador.fismobile.api.model.ApiChangePasswordRequest
import com.zenrador.fismobile.repository.model.login.toApiQuestionAnswerPair
import app.extensions.StringConverter
import logging.AppLogger
import retrofit2.await

/**
 * Coroutine, used to invoke new password request.
 */
class ChangePasswordCoroutine(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        // await() suspends until the call completes, and the reply is only logged, so the caller
        // gets nothing back; an unset new password is sent as empty text.
        AppLogger.log(
            viewModel,
            viewModel.loginService.loginProvider.userService.restorePassword(viewModel.loginService.parametersProvider.sessionId(),
                ApiChangePasswordRequest(userName = StringConverter.trimmedText(viewModel.userIdField), newPassword = viewModel.newPasswordInput.get().orEmpty(), answers = viewModel.challengeQuestions.map { it.toApiQuestionAnswerPair() })
            ).await().toString()
        )
    }
}
