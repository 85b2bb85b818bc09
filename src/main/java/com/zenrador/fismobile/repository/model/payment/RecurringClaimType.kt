package com.zenrador.fismobile.repository.model.payment

import com.flex.fismobile.R

/**
 * Kind of a recurring bill payment; [stringRes] is its label (the bill pay filter lists one
 * checkbox per kind, NONE included).
 */
enum class RecurringClaimType(val stringRes: Int?) {
    PAY_PROVIDER(R.string.recurring_claim_type_pay_provider),
    REIMBURSE_ME(R.string.recurring_claim_type_reimburse_me),
    NONE(R.string.recurring_claim_type_none)
}
