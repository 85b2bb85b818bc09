/*
 * Returns the fragment's current activity as a ViewModelStoreOwner; calling it while detached
 * makes the cast throw.
 */
package com.zenrador.fismobile.fragment.syrevo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityViewModelOwner(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke() = fragment.activity as ViewModelStoreOwner
}
