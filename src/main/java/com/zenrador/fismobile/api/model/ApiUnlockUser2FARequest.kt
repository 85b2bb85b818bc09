package com.zenrador.fismobile.api.model

/**
 * Body of a request to unlock a user with a two-factor token.
 */
data class ApiUnlockUser2FARequest(
    val userName: String,
    val token: String,
    val isOobSMS: Boolean
)
