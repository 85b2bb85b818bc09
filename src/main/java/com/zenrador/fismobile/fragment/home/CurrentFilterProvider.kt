/*
 * Returns KoinBridge's filter state for the CURRENT accounts filter type on every call, with
 * nothing cached here.
 */
package com.zenrador.fismobile.fragment.home

import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import di.KoinBridge

object CurrentFilterProvider : () -> Any? {
    override fun invoke(): Any? = KoinBridge.filterStateOf(AccountsFilterType.CURRENT)
}
