package app.signin

import app.extensions.StringConverter

/** Checks the bootstrap for the converted user name, then authenticates with the stored password (empty if none). */
suspend fun LoginViewModel.LoginWithBootstrapCoroutine() {
    // The bootstrap check finishes before authenticate starts, and the user name is converted
    // again for each call.
    loginService.checkBootstrap(StringConverter.convert(username))
    // A null password is sent as an empty string.
    loginService.authenticate(
        StringConverter.convert(username),
        password.get() ?: ""
    )
}
