package com.zenrador.fismobile.api.model

/**
 * Body of an out-of-band SMS code request: the phone number the code is sent to.
 */
data class ApiOOBSmsRequest(
    val areaCode: String?,
    val countryCode: String?,
    val extension: String?,
    val phoneNumber: String?
)
