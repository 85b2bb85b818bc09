/*
 * Returns Koin parameters holding the CURRENT accounts filter type on every call, with
 * nothing cached here.
 */
package com.zenrador.fismobile.fragment.home

import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import org.koin.core.parameter.parametersOf

object CurrentFilterProvider : () -> Any? {
    override fun invoke(): Any? = parametersOf(AccountsFilterType.CURRENT)
}
