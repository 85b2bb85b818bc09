package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

/**
 * The price of a drug at one pharmacy: the copay of the brand or of the generic drug.
 */
data class DrugPricing(
    val pharmacy: Pharmacy,
    val brandCopay: Double? = null,
    val genericCopay: Double? = null
)
