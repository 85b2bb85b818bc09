/*
 * Phone details for an SMS code, where only phoneNumber must be passed explicitly.
 */
package com.zenrador.fismobile.repository.model.mfa

data class OOBSmsRequest(
    val areaCode: String? = null,
    val countryCode: String? = null,
    val extension: String? = "",
    val phoneNumber: String?
)
