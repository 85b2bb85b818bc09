package com.zenrador.fismobile.repository.model.common

/**
 * Parameters of an analyze request: the operation type, the device and the channel or app, and
 * optionally the user name.
 */
data class AnalyzeParams(
    val type: String,
    val deviceId: String,
    val deviceInfo: String,
    val channel: String,
    val userName: String? = null
)
