/*
 * Passed to the PDF reader check observer; hides the activity's spinner when invoked.
 */
package com.zenrador.fismobile.fragment.syrevo

import app.callbacks.BaseActivity

internal class HideSpinnerOnFirstLoad(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
