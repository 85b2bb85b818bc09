/*
 * Resolves ProfileViewModel through getViewModel on the fragment's Koin, with an
 * ActivityOwnerResolver as the owner producer.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import app.profile.ProfileViewModel

class PaymentViewModelProvider(
    private val fragment: Fragment,
    private val owner: ActivityOwnerResolver
) : () -> Any? {
    /**
     * The producer casts the host activity, so this needs an attached fragment.
     */
    override fun invoke(): Any? =
        fragment.getKoin().getViewModel(
            owner = owner() as ViewModelStoreOwner,
            clazz = ProfileViewModel::class,
            qualifier = null
        )
}
