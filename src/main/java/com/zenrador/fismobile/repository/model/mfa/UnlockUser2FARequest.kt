/*
 * Username, token and SMS flag that are sent to unlock a user with two-factor.
 */
package com.zenrador.fismobile.repository.model.mfa

data class UnlockUser2FARequest(
    val userName: String,
    val token: String,
    val isOobSMS: Boolean
)
