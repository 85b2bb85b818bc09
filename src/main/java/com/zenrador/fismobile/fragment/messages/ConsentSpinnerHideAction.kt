/*
 * Hides the activity spinner when the consent request completes.
 */
package com.zenrador.fismobile.fragment.messages

import app.callbacks.BaseActivity

class ConsentSpinnerHideAction(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
