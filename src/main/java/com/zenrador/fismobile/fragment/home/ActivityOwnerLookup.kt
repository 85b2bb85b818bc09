/*
 * Returns the host activity cast to ViewModelStoreOwner, and the cast throws if the fragment is
 * detached.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerLookup(
    private val fragment: Fragment
) : () -> Any? {
    override fun invoke(): Any? = fragment.activity as ViewModelStoreOwner
}
