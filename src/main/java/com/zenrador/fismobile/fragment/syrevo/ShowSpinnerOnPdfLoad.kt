/*
 * Passed to the custom PDF observer; shows the host activity's spinner when invoked.
 */
package com.zenrador.fismobile.fragment.syrevo

import app.callbacks.BaseActivity

internal class ShowSpinnerOnPdfLoad(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
