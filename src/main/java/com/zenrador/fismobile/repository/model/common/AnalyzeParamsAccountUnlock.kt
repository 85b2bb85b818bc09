package com.zenrador.fismobile.repository.model.common

/**
 * Parameters of an analyze request made to unlock an account.
 */
data class AnalyzeParamsAccountUnlock(
    val userName: String,
    val type: String,
    val deviceId: String,
    val deviceInfo: String,
    val channel: String
)
