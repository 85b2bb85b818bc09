/*
 * Resolves StoreLocatorViewModel through KoinBridge, with the fragment as store and an
 * ActivityOwnerGetter as the owner producer.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import di.KoinBridge
import productsearch.viewmodel.StoreLocatorViewModel

class AccountViewModelProvider(
    private val fragment: Fragment,
    private val owner: ActivityOwnerGetter
) : () -> Any? {
    /**
     * The owner producer casts the host activity, so this needs the fragment to be attached.
     */
    override fun invoke(): Any? =
        KoinBridge.resolveViewModel(
            store = fragment,
            viewModelClass = StoreLocatorViewModel::class,
            ownerProducer = owner,
            qualifier = null
        )
}
