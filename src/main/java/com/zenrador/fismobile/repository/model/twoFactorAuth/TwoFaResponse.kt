package com.zenrador.fismobile.repository.model.twoFactorAuth

/**
 * Result of checking or confirming a two-factor code.
 */
enum class TwoFaResponse {
    SUCCESS,
    EXPIRED,
    ERROR
}
