package com.zenrador.fismobile.api.model

/**
 * One innovation partner of the employer.
 */
data class ApiInnoPartner(
    val innoPartnerKey: Long,
    val innoPartnerName: String?
)
