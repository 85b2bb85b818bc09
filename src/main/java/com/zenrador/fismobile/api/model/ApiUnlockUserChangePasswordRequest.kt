package com.zenrador.fismobile.api.model

/**
 * Body of a request to unlock a user by setting a new password.
 */
data class ApiUnlockUserChangePasswordRequest(
    val userName: String,
    val password: String
)
