package com.zenrador.fismobile.repository.model.accountactivity

/**
 * Status of one claim line; no caller names a constant yet.
 */
enum class EClaimUIStatus
