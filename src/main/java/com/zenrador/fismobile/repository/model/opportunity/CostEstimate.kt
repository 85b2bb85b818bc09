/*
 * Holds one person's one-year cost estimate, keyed by dependentId.
 */
package com.zenrador.fismobile.repository.model.opportunity

data class CostEstimate(
    val dependentId: String,
    val oneYearEstimate: Double
)
