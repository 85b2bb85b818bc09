package com.zenrador.fismobile.repository.model.payment

/**
 * Kind of a recurring bill payment; [stringRes] is its label.
 * The label resource of NONE is not known yet.
 */
enum class RecurringClaimType(val stringRes: Int?) {
    NONE(null)
}
