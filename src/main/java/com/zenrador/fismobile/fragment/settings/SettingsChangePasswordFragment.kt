/*
 * Adapts the shared password-setting screen from BaseLoginFragment for changing a password from
 * Settings, by overriding its hooks. The navigation hooks go home, to Settings, or to a lockout
 * screen through navigateUnlessCurrent. restartFlow hands a result bundle back before leaving the
 * screen. applyLabels fills the base class's views with localized text, skipping any view passed
 * as null.
 */
package com.zenrador.fismobile.fragment.settings

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import app.bundles.BundleBuilder
import app.extensions.setNavGraphState
import com.zenrador.fismobile.view.TitledLinearLayout
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView
import com.flex.fismobile.R
import app.contact.ContactPhoneFragment
import app.extensions.getLanguageString
import app.extensions.tryPopBackStack
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateUp
import login.BaseLoginFragment
import app.signin.LoginViewModel

class SettingsChangePasswordFragment : BaseLoginFragment() {

    /**
     * Returns false on every read, which tells the base screen to hide its back button here.
     */
    override val isBackButtonVisible: Boolean get() = false

    override fun navigateToHome() {
        navigateUnlessCurrent(R.id.home_fragment)
    }

    override fun navigateToSettings() {
        navigateUnlessCurrent(R.id.settings_fragment)
    }

    override fun showLockedOut() {
        // The lockout message is localized here before it is passed on, together with a close
        // action for the target screen's back button.
        navigateUnlessCurrent(
            R.id.unable_proceed_change_password_fragment,
            bundleOf(
                "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT,
                "MESSAGE_KEY" to getLanguageString("user_account_is_locked_out"),
            )
        )
    }

    override fun restartFlow() {
        // Flag the MFA flow for restart, then go back to Settings.
        lifecycleScope.launchWhenStarted {
            val bundle = bundleOf("restartMfaFlow" to true)
            val fragment = this@SettingsChangePasswordFragment
            // The result is set before any navigation, while this fragment is still on the back
            // stack.
            BundleBuilder.setNavigationResult(bundle, fragment)
            // If popping back to Settings succeeds, that destination's graph state is set with
            // false; otherwise the fragment just navigates up one level.
            if (fragment.tryPopBackStack(R.id.settings_fragment)) {
                setNavGraphState(R.id.settings_fragment, fragment, false)
            } else {
                fragment.navigateUp()
            }
        }
    }

    override fun applyLabels(
        layout: TitledLinearLayout?,
        passwordField: VerticalLabeledContainerView?,
        passwordInput: EditText?,
        hintChars: TextView?,
        hintUpper: TextView?,
        hintLower: TextView?,
        hintNumber: TextView?,
        hintSpecial: TextView?,
        confirmPasswordField: VerticalLabeledContainerView?,
        confirmPasswordInput: EditText?,
        passwordMatchHint: TextView?,
        signIn: Button?,
        loginViewModel: LoginViewModel
    ) {
        layout?.setTitle(getLanguageString("change_password"))
        passwordField?.setLabel(getLanguageString("sign_up_credentials_password"))
        passwordInput?.setHint(getLanguageString("change_password"))
        hintChars?.text = getLanguageString("sign_up_credentials_validation_characters")
        hintUpper?.text = getLanguageString("sign_up_credentials_validation_uppercase")
        hintLower?.text = getLanguageString("sign_up_credentials_validation_lowercase")
        hintNumber?.text = getLanguageString("sign_up_credentials_validation_number")
        hintSpecial?.text = getLanguageString("sign_up_credentials_validation_special")
        confirmPasswordField?.setLabel(getLanguageString("sign_up_credentials_confirm_password"))
        confirmPasswordInput?.setHint(getLanguageString("type_your_password_again_here"))
        signIn?.text = getLanguageString("submit")
        // The matching text is shown only when confirmMatchState holds exactly 1; any other value
        // selects the not-match text.
        passwordMatchHint?.text = getString(
            if (loginViewModel.confirmMatchState.get() == 1) "sign_up_credentials_validation_password_match"
            else "sign_up_credentials_validation_password_not_match"
        )
    }
}
