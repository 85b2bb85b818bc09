/*
 * Passed to the data partner id observer; shows the activity's spinner when invoked.
 */
package com.zenrador.fismobile.fragment.syrevo

import app.callbacks.BaseActivity

internal class ShowSpinnerOnFirstLoad(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
