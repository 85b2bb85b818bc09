package com.zenrador.fismobile.repository.model.expense

/**
 * An expense eligible under a plan. An entry with no name and expenseId 0 is dropped.
 */
data class EligibleExpense(
    val expenseId: Long,
    val expenseName: String?
)
