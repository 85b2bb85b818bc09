/*
 * The state FutureRecurringPayment carries for each row of the bill pay list.
 */
package com.zenrador.fismobile.repository.model.payment

enum class ViewBillPayItemStatus {
    SCHEDULED, PROCESSED, CANCELLED
}
