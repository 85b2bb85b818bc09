/*
 * Invoking it hides the held activity's spinner, doing the same thing as HideSpinnerAction.
 */
package com.zenrador.fismobile.fragment.home

import app.callbacks.BaseActivity

class HideSpinnerTask(
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
