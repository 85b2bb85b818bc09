/*
 * Invoking it shows the held activity's spinner, doing the same thing as ShowSpinnerAction.
 */
package com.zenrador.fismobile.fragment.home

import app.callbacks.BaseActivity

class ShowSpinnerTask(
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
