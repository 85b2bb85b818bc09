/*
 * Invoking it shows the held activity's spinner and keeps no other state.
 */
package com.zenrador.fismobile.fragment.home

import app.callbacks.BaseActivity

class ShowSpinnerAction(
    private val activity: BaseActivity<*>
) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
