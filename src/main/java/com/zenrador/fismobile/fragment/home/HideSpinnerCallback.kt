/*
 * Invoking it hides the held activity's spinner and holds nothing else.
 */
package com.zenrador.fismobile.fragment.home

import app.callbacks.BaseActivity

class HideSpinnerCallback(private val activity: BaseActivity) :
    () -> Unit {
    override fun invoke() {
        activity.hideSpinner()
    }
}
