package com.zenrador.fismobile.repository.model.payment

/**
 * The participant's bank account a repayment is drawn from.
 */
data class BankAccount(
    val bankAccountKey: Long,
    val bankAccountName: String,
    val bankAccountNumber: String
)
