package com.zenrador.fismobile.repository.model.repayment

/**
 * What the participant owes back, and whether a repayment is being processed.
 */
data class BalanceAlert(
    val balanceDue: Double,
    val transactionProcessing: Boolean
) {
    fun hasBalanceDue(): Boolean = balanceDue > 0.0

    fun hasTransactionProcessing(): Boolean = transactionProcessing
}
