/*
 * Holds the credentials, token and SMS flag for a two-factor password change.
 */
package com.zenrador.fismobile.repository.model.mfa

data class ChangePassword2FARequest(
    val isOobSMS: Boolean,
    val userName: String,
    val password: String,
    val token: String
)
