package com.zenrador.fismobile.api.model

/**
 * One store location; distance is in miles.
 */
data class ApiMerchantLocations(
    val merchantLocationInfo: List<ApiMerchantLocationInfo>?,
    val distance: Double?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val county: String?
)
