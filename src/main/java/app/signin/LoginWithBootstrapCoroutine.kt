package app.signin

import app.extensions.StringConverter

/** Runs the handshake for the trimmed user name, then logs in with the stored password (empty if none). */
suspend fun LoginViewModel.LoginWithBootstrapCoroutine() {
    // The handshake finishes before the login starts, and the user name is trimmed again for each
    // call.
    loginService.performHandshake(StringConverter.trimmedText(userIdField))
    // A null password is sent as an empty string.
    loginService.login(
        StringConverter.trimmedText(userIdField),
        passwordField.get() ?: ""
    )
}
