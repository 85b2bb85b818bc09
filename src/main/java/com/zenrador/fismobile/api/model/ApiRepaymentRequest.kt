package com.zenrador.fismobile.api.model

/**
 * Body of a repayment by amount (RepaymentService.submit).
 */
data class ApiRepaymentRequest(
    val amount: Double,
    val bankAccountKey: Long,
    val bankAccountName: String
)
