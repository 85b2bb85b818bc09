/*
 * Resolves ReimbursementViewModel through KoinBridge, with the fragment as store and an
 * ActivityOwnerFetcher as the owner producer.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import di.KoinBridge
import onboarding.ReimbursementViewModel

class DataViewModelProvider(
    private val fragment: Fragment,
    private val owner: ActivityOwnerFetcher
) : () -> Any? {
    /**
     * The producer casts the host activity, so this requires the fragment to be attached.
     */
    override fun invoke(): Any? =
        KoinBridge.resolveViewModel(
            store = fragment,
            viewModelClass = ReimbursementViewModel::class,
            ownerProducer = owner,
            qualifier = null
        )
}
