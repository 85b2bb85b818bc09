package com.zenrador.fismobile.api.model

/**
 * A provider or facility found by the find care search.
 */
data class ApiCareProvider(
    val id: String?,
    val name: String?,
    val phone: String?,
    val specialty: String?,
    val address: String?
)
