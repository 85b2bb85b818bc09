/*
 * Invoking it shows the held activity's spinner and holds nothing else.
 */
package com.zenrador.fismobile.fragment.home

import app.callbacks.BaseActivity

class ShowSpinnerCallback(
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
