package com.zenrador.fismobile.api.model

/**
 * Attributes of a product.
 */
data class ApiAttribute(
    val name: String?
)
