package app.extensions

import com.zenrador.fismobile.api.exception.ApiException

/**
 * True when the server answered that the account is blocked (an error whose description says the
 * account or user is blocked).
 */
fun ApiException.isAccountBlocked(): Boolean =
    errorResponse?.description.orEmpty().let { it.contains("account is blocked", true) || it.contains("user is blocked", true) }

/**
 * True when the server answered that the account is restricted.
 */
fun ApiException.isAccountRestricted(): Boolean =
    errorResponse?.description.orEmpty().let { it.contains("account is restricted", true) || it.contains("user is restricted", true) }

/**
 * True when the server refused a password change as blocked for the user (the settings screen
 * then shows the unable-to-proceed screen). The description matched is a guess: the stand-in
 * has no such answer yet.
 */
fun ApiException.isPasswordChangeBlocked(): Boolean =
    errorResponse?.description.orEmpty().contains("password change is blocked", true)
