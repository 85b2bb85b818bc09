/*
 * Hides the activity spinner when the delete request completes.
 */
package com.zenrador.fismobile.fragment.messages

import app.callbacks.BaseActivity

class DeleteSpinnerHideAction(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
