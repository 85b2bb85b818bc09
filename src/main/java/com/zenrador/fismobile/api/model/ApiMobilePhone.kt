package com.zenrador.fismobile.api.model

/**
 * A mobile phone number on file; registerStatus is the registration state code.
 */
data class ApiMobilePhone(
    val phoneNumber: String?,
    val registerStatus: Int?
)
