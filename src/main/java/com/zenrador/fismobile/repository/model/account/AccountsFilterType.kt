package com.zenrador.fismobile.repository.model.account

/**
 * The tabs of the accounts list.
 */
enum class AccountsFilterType {
    ALL,
    CURRENT,
    PREVIOUS,
    FUTURE
}
