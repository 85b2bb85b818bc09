package com.zenrador.fismobile.api.model

/**
 * One product found by a product search and its eligibility status.
 */
data class ApiProducts(
    val attribute: ApiAttribute?,
    val productId: String?,
    val status: String?
)
