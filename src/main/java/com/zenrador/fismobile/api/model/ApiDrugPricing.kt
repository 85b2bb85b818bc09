package com.zenrador.fismobile.api.model

/**
 * One result of a drug price search: the drug and its claims, one per pharmacy.
 */
data class ApiDrugPricing(
    val drug: ApiDrug?,
    val claims: List<ApiDrugClaim>?
)
