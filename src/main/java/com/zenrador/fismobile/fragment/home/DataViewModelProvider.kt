/*
 * Resolves ReimbursementViewModel through getViewModel on the fragment's Koin, with an
 * ActivityOwnerFetcher as the owner producer.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import onboarding.ReimbursementViewModel

class DataViewModelProvider(
    private val fragment: Fragment,
    private val owner: ActivityOwnerFetcher
) : () -> Any? {
    /**
     * The producer casts the host activity, so this requires the fragment to be attached.
     */
    override fun invoke(): Any? =
        fragment.getKoin().getViewModel(
            owner = owner() as ViewModelStoreOwner,
            clazz = ReimbursementViewModel::class,
            qualifier = null
        )
}
