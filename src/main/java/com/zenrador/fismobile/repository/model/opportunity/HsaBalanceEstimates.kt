/*
 * Holds an HSA account's balance and its one-year funding estimate.
 */
package com.zenrador.fismobile.repository.model.opportunity

data class HsaBalanceEstimates(
    val hsaBalance: Double,
    val oneYearEstimate: Double
)
