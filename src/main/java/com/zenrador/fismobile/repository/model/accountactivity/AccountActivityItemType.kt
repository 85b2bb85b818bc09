package com.zenrador.fismobile.repository.model.accountactivity

/**
 * Kind of an activity item. AccountActivityDetailsKt.buildDetailsSections switches on the
 * ordinals, so the order of the constants matters: 1 card transaction, 3 and 5 expense/claim
 * details, 4 line-by-line claims, 6 and 9-11 deposit-like items, 7 HSA transaction, 8 HSA bill pay.
 */
enum class AccountActivityItemType {
    FX_CLAIM,
    CARD_TRANSACTION,
    MANUAL_CLAIM,
    MEMBER_EXPENSE,
    TC_CLAIM,
    MEMBER_CLAIM,
    DEPOSIT,
    HSA_TRANSACTION,
    HSA_BILLPAY,
    INTEREST,
    FORFEITURE,
    REFUND,
    UNKNOWN
}
