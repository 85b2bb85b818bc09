package com.zenrador.fismobile.api.model

/**
 * A product eligibility search: the product ids (e.g. scanned bar codes) and the query text.
 */
data class ApiProductSearchRequest(
    val productIds: List<String>,
    val query: String
)
