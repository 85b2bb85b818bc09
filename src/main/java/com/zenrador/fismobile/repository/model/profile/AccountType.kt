package com.zenrador.fismobile.repository.model.profile

/**
 * Type of the bank account on file for direct deposit.
 */
enum class AccountType {
    CHECKING,
    SAVINGS,
    NONE,
    GENERAL_LEDGER
}
