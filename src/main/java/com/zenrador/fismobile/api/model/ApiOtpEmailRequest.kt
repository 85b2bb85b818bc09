package com.zenrador.fismobile.api.model

/**
 * Body of an e-mail code request.
 */
data class ApiOtpEmailRequest(
    val email: String,
    val employerId: String,
    val siteURL: String,
    val tpaId: String
)
