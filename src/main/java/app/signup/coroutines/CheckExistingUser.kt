package app.signup.coroutines

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The server said the chosen user id exists: looks that user up once more (handshake, REGISTER
 * analysis, registration info). An unknown user fails with the server's ApiException; a known
 * one gives true, and the credentials screen then analyzes the credentials. The continuation
 * argument of the compiled form is not used.
 */
class CheckExistingUser(private val viewModel: SignUpViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val userId = viewModel.formState.userIdValidation.text ?: ""
        viewModel.loginService.performHandshake(userId)
        viewModel.loginService.analyzeRequest(userId, AnalyzeRequestType.REGISTER)
        viewModel.provider.getRegisteredUserInfo(userId)
        return true
    }
}
