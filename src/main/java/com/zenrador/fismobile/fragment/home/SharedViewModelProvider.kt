/*
 * Resolves AccountViewModel through ViewModelResolver for the given u_2 owner, with a
 * CurrentFilterProvider as qualifier.
 */
package com.zenrador.fismobile.fragment.home

import account.AccountViewModel
import androidx.lifecycle.u_2
import measurement.ViewModelResolver

class SharedViewModelProvider(
    private val owner: u_2,
    private val filter: CurrentFilterProvider
) : () -> Any? {
    /**
     * The provider object itself is passed, not its result, so the filter state is not read here.
     */
    override fun invoke(): Any? =
        ViewModelResolver.resolve(
            owner = owner,
            viewModelClass = AccountViewModel::class,
            qualifier = filter
        )
}
