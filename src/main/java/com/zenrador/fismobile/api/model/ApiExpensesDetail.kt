package com.zenrador.fismobile.api.model

/**
 * One line of an expense or claim, part of an [ApiEmployeeActivity].
 */
data class ApiExpensesDetail(
    val ExpenseKey: Long?,
    val ClaimLine: Int?,
    val OriginCde: Int?,
    val ProviderChargedAmount: Double?,
    val AllowedAmount: Double?,
    val CoveredAmount: Double?,
    val TotalResponsibilityAmount: Double?,
    val OutOfPocketAmount: Double?,
    val OffsetAmount: Double?,
    val BenefitAmount: Double?
)
