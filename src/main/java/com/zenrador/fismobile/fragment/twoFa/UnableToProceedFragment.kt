/*
 * Customizes Back on a contact-phone screen. Inside ActivityMain it either returns to the
 * notification center or logs out, depending on backAction.
 */
package com.zenrador.fismobile.fragment.twoFa

import app.extensions.requireBaseActivity
import app.extensions.setNavGraphState
import app.contact.ContactPhoneFragment
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain

class UnableToProceedFragment : ContactPhoneFragment() {

    override fun handleBack() {
        val activity = requireBaseActivity() as? ActivityMain
        // Outside ActivityMain, or when backAction is CLOSE_FRAGMENT, the default back handling
        // runs.
        if (activity != null && backAction != BackButtonAction.CLOSE_FRAGMENT) {
            if (backAction == BackButtonAction.OPPORTUNITY_FRAGMENT) {
                setNavGraphState(R.id.notification_center_fragment, this, false)
            } else {
                activity.logout()
            }
        } else {
            super.handleBack()
        }
    }
}
