package com.zenrador.fismobile.api.model

/**
 * Descriptive information of a store location; the first entry names the store.
 */
data class ApiMerchantLocationInfo(
    val locationDescription: String?
)
