package com.zenrador.fismobile.api.model

/**
 * A repayment of [amount] from the bank account [bankAccountKey].
 */
data class ApiRepaymentRequest(
    val amount: Double,
    val bankAccountKey: Long,
    val bankAccountName: String
)
