/*
 * Sets where the challenge step of the sign-in flow goes next, with back navigation enabled.
 * Moving forward opens the unable-to-proceed screen with a login-unsuccessful title and a
 * forced-logout back action. A lockout opens change password. Reset and restart mark the sign-in
 * fragment in the nav graph state.
 */
package com.zenrador.fismobile.fragment.login

import app.bundles.BundleBuilder
import app.contact.ContactPhoneFragment
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateUp
import app.extensions.setNavGraphState
import app.extensions.tryPopBackStack
import com.flex.fismobile.R
import login.BaseSignInFragment

class SigninChallengeFragment : BaseSignInFragment() {
    override val backEnabled = true

    override fun onNavigateNext() {
        val message = getString(R.string.login_unsuccessful)
        navigateUnlessCurrent(
            R.id.unable_proceed_login_fragment,
            BundleBuilder.bundleOf(
                "TITLE_MESSAGE" to message,
                "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
            )
        )
    }

    override fun onResetForm() {
        // If the back stack can be popped to the sign-in fragment, the graph state is set to it;
        // otherwise the fragment just navigates up.
        if (!this.tryPopBackStack(R.id.sign_in_fragment)) {
            navigateUp()
        } else {
            setNavGraphState(R.id.sign_in_fragment, this, false)
        }
    }

    override fun onLockedOut() {
        navigateUnlessCurrent(R.id.change_password_fragment)
    }

    override fun restartFlow() {
        setNavGraphState(R.id.sign_in_fragment, this, false)
    }
}
