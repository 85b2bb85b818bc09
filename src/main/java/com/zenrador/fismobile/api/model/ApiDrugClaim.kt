package com.zenrador.fismobile.api.model

/**
 * The price of a drug at one pharmacy.
 */
data class ApiDrugClaim(
    val pharmacy: ApiPharmacy?,
    val cost: ApiDrugClaimCost?
)
