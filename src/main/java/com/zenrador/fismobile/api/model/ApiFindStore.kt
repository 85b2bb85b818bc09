package com.zenrador.fismobile.api.model

/**
 * The result of a store search: the merchant locations found.
 */
data class ApiFindStore(
    val merchantLocations: List<ApiMerchantLocations>?
)
