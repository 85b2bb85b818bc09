package com.zenrador.fismobile.api.model

/**
 * Body of an analyze request: the operation type, the device, the channel or app, and the user
 * name when one is known.
 */
data class ApiAnalyzeParams(
    val type: String,
    val deviceId: String,
    val deviceInfo: String,
    val channel: String,
    val userName: String?
)
