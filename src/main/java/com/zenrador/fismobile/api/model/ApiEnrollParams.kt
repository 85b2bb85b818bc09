package com.zenrador.fismobile.api.model

/**
 * Body of an enroll request: the new user's credentials and the answers to the challenge
 * questions.
 */
data class ApiEnrollParams(
    val username: String?,
    val password: String?,
    val answers: List<ApiAnswer>?
)
