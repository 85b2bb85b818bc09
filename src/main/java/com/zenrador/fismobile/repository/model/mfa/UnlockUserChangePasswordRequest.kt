/*
 * Username and password pair, mapped field for field onto its Api request model.
 */
package com.zenrador.fismobile.repository.model.mfa

data class UnlockUserChangePasswordRequest(
    val userName: String,
    val password: String
)
