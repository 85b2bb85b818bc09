package com.zenrador.fismobile.api.model

/**
 * A pharmacy, identified by its NABP number.
 */
data class ApiPharmacy(
    val nabp: String?,
    val name: String?
)
