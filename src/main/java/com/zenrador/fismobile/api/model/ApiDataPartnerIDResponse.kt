/*
 * Response carrying a single, nullable data partner id.
 */
package com.zenrador.fismobile.api.model

data class ApiDataPartnerIDResponse(
    val dataPartnerId: String?
)
