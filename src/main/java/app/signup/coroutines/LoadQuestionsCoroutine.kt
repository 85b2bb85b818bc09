/*
 * Loads the master question for the view model's userId after the handshake and REGISTER analysis,
 * logs the raw response with AppLogger.e and returns it unchanged.
 */
package app.signup.coroutines

import logging.AppLogger
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

class LoadQuestionsCoroutine(private val viewModel: ChallengeViewModel) {
    suspend operator fun invoke(): List<*> {
        viewModel.loginService.performHandshake(viewModel.userId)
        viewModel.loginService.analyzeRequest(viewModel.userId, AnalyzeRequestType.REGISTER)
        val response = viewModel.loginService.loginProvider.masterQuestion(viewModel.userId)
        AppLogger.e(viewModel, "Master question response: $response")
        return response
    }
}
