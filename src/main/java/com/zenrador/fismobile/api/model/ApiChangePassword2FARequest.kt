package com.zenrador.fismobile.api.model

/**
 * Body of a password change authorised by a two-factor token.
 */
data class ApiChangePassword2FARequest(
    val isOobSMS: Boolean,
    val userName: String,
    val password: String,
    val token: String
)
