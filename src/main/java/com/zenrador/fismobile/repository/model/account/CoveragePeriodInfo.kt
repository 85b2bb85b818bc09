package com.zenrador.fismobile.repository.model.account

import java.util.Date

/**
 * One coverage period of an account, with its election and what was spent in it.
 */
data class CoveragePeriodInfo(
    val startDate: Date?,
    val endDate: Date?,
    val customPlanDescription: String?,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean,
    val lifeEventDescription: String?,
    val annualElection: Double,
    val dispPTD: Double,
    val remainingBalance: Double,
    val disbPtdOtherCoveragePeriods: Double,
    val adjustment: Double,
    val disbPtdAppliedThisCoveragePeriod: Double
)
