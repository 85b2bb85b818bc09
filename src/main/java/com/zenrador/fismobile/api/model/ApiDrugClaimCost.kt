package com.zenrador.fismobile.api.model

/**
 * The cost of a drug claim; copay is a number as text.
 */
data class ApiDrugClaimCost(
    val copay: String?
)
