package com.zenrador.fismobile.api.exception

/**
 * The error object the server answers a failed request with:
 * `{"id": "...", "code": 401, "description": "..."}`.
 */
data class ErrorResponse(
    val id: String?,
    val code: Int,
    val description: String?
)
