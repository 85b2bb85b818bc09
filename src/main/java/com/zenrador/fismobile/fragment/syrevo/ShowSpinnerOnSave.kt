/*
 * Passed to the loading-state (save) observer; shows the activity's spinner when invoked.
 */
package com.zenrador.fismobile.fragment.syrevo

import app.callbacks.BaseActivity

internal class ShowSpinnerOnSave(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
