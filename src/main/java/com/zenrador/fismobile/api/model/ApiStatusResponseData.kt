package com.zenrador.fismobile.api.model

/**
 * Status of a two-factor request, with the error code and text when it failed.
 */
data class ApiStatusResponseData(
    val errCode: String?,
    val errDesc: String?,
    val status: String?
)
