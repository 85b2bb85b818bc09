/*
 * Resolves NorveLioViewModel through getViewModel on the fragment's Koin, with an
 * ActivityOwnerSupplier as the owner producer.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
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
        fragment.getKoin().getViewModel(
            owner = owner() as ViewModelStoreOwner,
            clazz = NorveLioViewModel::class,
            qualifier = null
        )
}
