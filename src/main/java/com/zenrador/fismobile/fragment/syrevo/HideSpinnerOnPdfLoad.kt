/*
 * Passed to the custom PDF observer; hides the host activity's spinner when invoked.
 */
package com.zenrador.fismobile.fragment.syrevo

import app.callbacks.BaseActivity

internal class HideSpinnerOnPdfLoad(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
