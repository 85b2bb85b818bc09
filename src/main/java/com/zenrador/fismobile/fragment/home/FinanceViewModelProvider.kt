/*
 * Resolves MedicineCabinetViewModel through KoinBridge, with the fragment as store and an
 * ActivityOwnerLookup as the owner producer.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import di.KoinBridge
import viewmodel.MedicineCabinetViewModel

class FinanceViewModelProvider(
    private val fragment: Fragment,
    private val owner: ActivityOwnerLookup
) : () -> Any? {
    /**
     * The producer casts the host activity, so this requires the fragment to be attached.
     */
    override fun invoke(): Any? =
        KoinBridge.resolveViewModel(
            store = fragment,
            viewModelClass = MedicineCabinetViewModel::class,
            ownerProducer = owner,
            qualifier = null
        )
}
