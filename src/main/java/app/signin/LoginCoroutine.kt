/*
 * Logs in with the view model's trimmed user id and password, sending an unset password as empty
 * text.
 */
package app.signin

import app.extensions.StringConverter

/**
 * Coroutine, used to invoke login request.
 */
class LoginCoroutine(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        viewModel.loginService.login(StringConverter.trimmedText(viewModel.userIdField), viewModel.passwordField.get().orEmpty())
    }
}
