package app.signup.coroutines

import app.login.LoginService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Analyzes the credentials chosen on the credentials screen (logon plus LOGIN analysis) for a user
 * that already exists. The continuation argument of the compiled form is not used.
 */
class AnalyzeCoroutine(private val viewModel: SignUpViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) :
    suspend (CoroutineScope) -> LoginService.AnalyzeCustomResponse {
    /**
     * Credentials are read from the form when invoked, not when constructed.
     */
    override suspend fun invoke(scope: CoroutineScope): LoginService.AnalyzeCustomResponse =
        viewModel.loginService.analyze(
            viewModel.formState.userIdValidation.text ?: "",
            viewModel.formState.passwordValidation.text ?: ""
        )
}
