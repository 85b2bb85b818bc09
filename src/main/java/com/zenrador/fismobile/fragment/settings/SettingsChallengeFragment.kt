/*
 * Adapts the shared challenge screen to the settings flow. Back is not allowed by default and is
 * handled here instead. Each outcome goes to a settings destination unless that destination is
 * already current.
 */
package com.zenrador.fismobile.fragment.settings

import app.bundles.BundleBuilder
import challenge.ChallengeFragment
import com.flex.fismobile.R
import app.contact.ContactPhoneFragment
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateUp
import app.extensions.setNavGraphState
import app.extensions.tryPopBackStack

class SettingsChallengeFragment : ChallengeFragment() {

    override val isBackAllowed: Boolean
        get() = false

    override fun onUnableToProceed() = navigateUnlessCurrent(
        R.id.unable_proceed_change_password_fragment,
        BundleBuilder.bundleOf("BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT)
    )

    override fun onBackPressed() {
        // When the settings screen is in the back stack, its graph state is disabled after popping
        // to it. Otherwise plain up navigation is used.
        if (tryPopBackStack(R.id.settings_fragment))
            setNavGraphState(R.id.settings_fragment, this, false)
        else navigateUp()
    }

    override fun onChangePasswordClicked() = navigateUnlessCurrent(R.id.settings_change_password_fragment)

    override fun onCancelClicked() = navigateUnlessCurrent(R.id.settings_fragment)
}
