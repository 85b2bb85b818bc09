/*
 * Invoking it hides the held activity's spinner and keeps no other state.
 */
package com.zenrador.fismobile.fragment.home

import app.callbacks.BaseActivity

class HideSpinnerAction(
    private val activity: BaseActivity<*>
) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
