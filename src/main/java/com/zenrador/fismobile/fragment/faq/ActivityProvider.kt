/*
 * Returns the fragment's host activity as the view model store owner; the cast throws if the
 * fragment is detached.
 */
package com.zenrador.fismobile.fragment.faq

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityProvider(private val fragment: Fragment) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
