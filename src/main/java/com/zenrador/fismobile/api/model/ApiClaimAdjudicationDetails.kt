package com.zenrador.fismobile.api.model

/**
 * How the amount of a claim was adjudicated, part of an [ApiEmployeeActivity].
 */
data class ApiClaimAdjudicationDetails(
    val PendedAmount: Double?,
    val DeniedAmount: Double?,
    val ExcludedAmount: Double?,
    val EligibleAmount: Double?,
    val DeductibleAmount: Double?,
    val OffsetAmount: Double?,
    val OnHoldAmount: Double?,
    val LowFundsAmount: Double?,
    val ApprovedAmount: Double?
)
