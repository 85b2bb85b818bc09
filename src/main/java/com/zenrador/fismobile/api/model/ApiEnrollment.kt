package com.zenrador.fismobile.api.model

/**
 * The enrollment of a mobile phone in the employer's SMS campaign: the number enrolled.
 */
data class ApiEnrollment(
    val phoneNumber: String?
)
