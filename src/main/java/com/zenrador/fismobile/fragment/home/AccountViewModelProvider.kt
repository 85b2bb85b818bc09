/*
 * Resolves StoreLocatorViewModel through getViewModel on the fragment's Koin, with an
 * ActivityOwnerGetter as the owner producer.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import productsearch.viewmodel.StoreLocatorViewModel

class AccountViewModelProvider(
    private val fragment: Fragment,
    private val owner: ActivityOwnerGetter
) : () -> Any? {
    /**
     * The owner producer casts the host activity, so this needs the fragment to be attached.
     */
    override fun invoke(): Any? =
        fragment.getKoin().getViewModel(
            owner = owner() as ViewModelStoreOwner,
            clazz = StoreLocatorViewModel::class,
            qualifier = null
        )
}
