package com.zenrador.fismobile.api.model

/**
 * One debit card as the card service lists it; status is the card status code.
 */
data class ApiCard(
    val name: String?,
    val status: Int?,
    val proxyNumber: String?,
    val dependentId: String?
)
