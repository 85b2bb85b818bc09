/*
 * Resolves ProfileViewModel through KoinBridge, passing the fragment as store and an
 * ActivityOwnerResolver as the owner producer.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import di.KoinBridge
import app.profile.ProfileViewModel

class PaymentViewModelProvider(
    private val fragment: Fragment,
    private val owner: ActivityOwnerResolver
) : () -> Any? {
    /**
     * The producer casts the host activity, so this needs an attached fragment.
     */
    override fun invoke(): Any? =
        KoinBridge.resolveViewModel(
            store = fragment,
            viewModelClass = ProfileViewModel::class,
            ownerProducer = owner,
            qualifier = null
        )
}
