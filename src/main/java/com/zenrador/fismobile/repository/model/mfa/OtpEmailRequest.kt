/*
 * Email and site identifiers that are needed to request a one-time code by email.
 */
package com.zenrador.fismobile.repository.model.mfa

data class OtpEmailRequest(
    val email: String,
    val employerId: String,
    val siteURL: String,
    val tpaId: String
)
