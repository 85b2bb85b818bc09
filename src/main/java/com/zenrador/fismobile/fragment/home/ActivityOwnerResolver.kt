/*
 * Returns the host activity cast to ViewModelStoreOwner, and it throws when the fragment has no
 * activity.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerResolver(
    private val fragment: Fragment
) : () -> Any? {
    override fun invoke(): Any? = fragment.activity as ViewModelStoreOwner
}
