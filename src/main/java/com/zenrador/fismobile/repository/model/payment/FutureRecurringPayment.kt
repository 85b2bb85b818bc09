package com.zenrador.fismobile.repository.model.payment

/**
 * A scheduled or recurring bill payment; [taskScheduleKey] identifies it when cancelling.
 */
data class FutureRecurringPayment(
    val taskScheduleKey: Long?,
    val type: RecurringClaimType?,
    val viewBillPayItemStatus: ViewBillPayItemStatus
)
