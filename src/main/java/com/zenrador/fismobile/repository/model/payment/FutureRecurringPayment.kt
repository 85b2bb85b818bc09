package com.zenrador.fismobile.repository.model.payment

/**
 * A scheduled or recurring bill payment; [taskScheduleKey] identifies it when cancelling. The
 * payee, amount, date and frequency are what its row in the bill pay list shows.
 */
data class FutureRecurringPayment(
    val taskScheduleKey: Long?,
    val type: RecurringClaimType?,
    val viewBillPayItemStatus: ViewBillPayItemStatus,
    val payeeName: String? = null,
    val amount: Double? = null,
    val paymentDate: String? = null,
    val frequency: String? = null
)
