/*
 * Resolves NorveLioViewModel through KoinBridge, using the fragment as store and an
 * ActivityOwnerSupplier as the owner producer.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import di.KoinBridge
import app.norvelio.NorveLioViewModel

class ProfileViewModelProvider(
    private val fragment: Fragment,
    private val owner: ActivityOwnerSupplier
) : () -> Any? {
    /**
     * Because the producer casts the host activity, call this only while the fragment is attached
     * to it.
     */
    override fun invoke(): Any? =
        KoinBridge.resolveViewModel(
            store = fragment,
            viewModelClass = NorveLioViewModel::class,
            ownerProducer = owner,
            qualifier = null
        )
}
