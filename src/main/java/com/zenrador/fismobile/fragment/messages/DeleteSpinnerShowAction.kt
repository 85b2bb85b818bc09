/*
 * Shows the activity spinner while the delete request loads.
 */
package com.zenrador.fismobile.fragment.messages

import app.callbacks.BaseActivity

class DeleteSpinnerShowAction(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
