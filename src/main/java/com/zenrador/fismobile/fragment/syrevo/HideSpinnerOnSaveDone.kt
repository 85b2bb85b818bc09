/*
 * Passed to the loading-state (save) observer; hides the activity's spinner when invoked.
 */
package com.zenrador.fismobile.fragment.syrevo

import app.callbacks.BaseActivity

internal class HideSpinnerOnSaveDone(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
