package com.zenrador.fismobile.repository.model.opportunity

/**
 * What the funding calculator projects for the coming year: the cost estimate of each person
 * (dependentId is the employee id for the participant) and the HSA accounts' balances and
 * one-year funding estimates.
 */
data class FundingProjection(
    val costEstimates: List<CostEstimate>?,
    val hsaBalanceEstimates: List<HsaBalanceEstimates>?
)
