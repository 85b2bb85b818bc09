package com.zenrador.fismobile.repository.model.accountactivity

/**
 * Status of an activity item as the list shows it.
 */
enum class AccountActivityViewStatus {
    UNKNOWN,
    PAID,
    PENDING,
    APPROVED,
    DENIED,
    NO_ACTION,
    ACTION_REQUIRED
}
