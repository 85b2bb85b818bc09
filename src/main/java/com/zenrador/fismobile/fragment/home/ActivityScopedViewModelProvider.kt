/*
 * Resolves NotificationCenterViewModel through ScopedViewModels, passing the result of
 * o_2.l(fragment) together with the fragment's activity.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import com.google.gson.internal.o_2
import app.notificationcenter.NotificationCenterViewModel
import scope.ScopedViewModels

class ActivityScopedViewModelProvider(private val fragment: Fragment) : () -> Any? {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * this only while the fragment is attached.
     */
    override fun invoke(): Any? = o_2.l(fragment).run {
        ScopedViewModels.resolveScopedViewModel(
            this,
            fragment.requireActivity(),
            NotificationCenterViewModel::class,
            null
        )
    }
}
