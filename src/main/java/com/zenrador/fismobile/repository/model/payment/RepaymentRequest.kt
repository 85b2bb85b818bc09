package com.zenrador.fismobile.repository.model.payment

/**
 * A repayment of a given amount from a bank account.
 */
data class RepaymentRequest(
    val amount: Double,
    val bankAccountKey: Long,
    val bankAccountName: String
)
