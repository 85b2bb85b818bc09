package app.signin

import com.zenrador.fismobile.api.model.ApiForgotUsernameRequest

/**
 * Coroutine, used to invoke forgot username request.
 */
class ForgotUsernameCoroutine(private val viewModel: LoginViewModel, private val username: String) {
    suspend operator fun invoke() {
        // The handshake runs first, putting the auth header in place. The constructor's username
        // is sent, not the view model's field.
        viewModel.loginService.performHandshake(username)
        viewModel.loginService.loginProvider.userService.forgotUsername(viewModel.loginService.parametersProvider.sessionId(),
            ApiForgotUsernameRequest(username))
    }
}
