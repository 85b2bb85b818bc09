package com.zenrador.fismobile.api.model

/**
 * The products found by a product search.
 */
data class ApiProductSearchResponse(
    val products: List<ApiProducts>?
)
