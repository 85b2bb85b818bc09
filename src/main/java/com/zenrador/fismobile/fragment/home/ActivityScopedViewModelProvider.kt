/*
 * Resolves NotificationCenterViewModel through Koin's getViewModel on the fragment's Koin, with
 * the fragment's activity as the store owner.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import app.notificationcenter.NotificationCenterViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

class ActivityScopedViewModelProvider(private val fragment: Fragment) : () -> Any? {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * this only while the fragment is attached.
     */
    override fun invoke(): Any? = fragment.getKoin().run {
        getViewModel(
            fragment.requireActivity(),
            NotificationCenterViewModel::class,
            null
        )
    }
}
