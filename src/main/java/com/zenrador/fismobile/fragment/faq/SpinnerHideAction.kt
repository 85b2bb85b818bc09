/*
 * Wraps the activity's hideSpinner call as a no-argument function so it can be passed as a
 * callback.
 */
package com.zenrador.fismobile.fragment.faq

import app.callbacks.BaseActivity

internal class SpinnerHideAction(private val activity: BaseActivity<*>) : (() -> Unit) {
    override fun invoke() {
        activity.hideSpinner()
    }
}
