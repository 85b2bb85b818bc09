/*
 * Shows the activity spinner while the consent request loads.
 */
package com.zenrador.fismobile.fragment.messages

import app.callbacks.BaseActivity

class ConsentSpinnerShowAction(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
