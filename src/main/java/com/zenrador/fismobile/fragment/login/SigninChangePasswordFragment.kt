/*
 * Adapts ChangePasswordFragment to the sign-in flow. A successful change passes the trimmed user
 * id and the new password to the login activity. A lockout opens the unable-to-proceed screen with
 * a forced-logout back action. Reset sets the graph state to sign-in, and restart pops back to
 * sign-up or sign-in with a restartMfaFlow flag attached.
 */
package com.zenrador.fismobile.fragment.login

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.bundles.BundleBuilder
import app.contact.ContactPhoneFragment
import app.extensions.StringConverter
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateUp
import app.extensions.requireLoginActivity
import app.extensions.setNavGraphState
import app.extensions.tryPopBackStack
import app.signin.LoginViewModel
import com.zenrador.fismobile.view.TitledLinearLayout
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView
import com.flex.fismobile.R
import login.ChangePasswordFragment

class SigninChangePasswordFragment : ChangePasswordFragment() {
    override val backEnabled: Boolean
        get() = true

    override fun onNavigateNext() {
        // Only the user id is trimmed; the new password is passed exactly as stored in its field.
        requireLoginActivity().onPasswordChanged(StringConverter.trimmedText(changePasswordViewModel.userIdField),
            changePasswordViewModel.newPasswordInput.get())
    }

    override fun onResetForm() {
        setNavGraphState(R.id.sign_in_fragment, this, false)
    }

    override fun onLockedOut() {
        val message = getString(R.string.user_account_is_locked_out)
        // This bundle uses TITLE_KEY set to true and puts the text under MESSAGE_KEY, unlike the
        // challenge screen, which sends TITLE_MESSAGE.
        navigateUnlessCurrent(R.id.unable_proceed_login_fragment,
            BundleBuilder.bundleOf(
                "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT,
                "TITLE_KEY" to true,
                "MESSAGE_KEY" to message
            )
        )
    }

    override fun restartFlow() {
        // launchWhenStarted holds the block until the fragment is at least STARTED. The flag is
        // attached before any popping. Sign-up is tried before sign-in, the first successful pop
        // decides which graph state is set, and navigateUp runs only if neither pop succeeds.
        lifecycleScope.launchWhenStarted {
            BundleBuilder.setNavigationResult(BundleBuilder.bundleOf("restartMfaFlow" to true), this@SigninChangePasswordFragment)
            if (this@SigninChangePasswordFragment.tryPopBackStack(R.id.sign_up_fragment)) {
                setNavGraphState(R.id.sign_up_fragment, this@SigninChangePasswordFragment, false)
            } else if (this@SigninChangePasswordFragment.tryPopBackStack(R.id.sign_in_fragment)) {
                setNavGraphState(R.id.sign_in_fragment, this@SigninChangePasswordFragment, false)
            } else {
                this@SigninChangePasswordFragment.navigateUp()
            }
        }
    }

    override fun bindViews(
        titledLinearLayout: TitledLinearLayout?,
        passcodeContainer: VerticalLabeledContainerView?,
        passwordsField: EditText?,
        descriptionView: TextView?,
        passwordStrengthDescriptionView: TextView?,
        passwordTitleView: TextView?,
        passwordRequirementsView: TextView?,
        passwordRequirementsTitle: TextView?,
        newPasswordContainer: VerticalLabeledContainerView?,
        newPasswordField: EditText?,
        confirmPasswordTitle: TextView?,
        changePasswordButton: Button?,
        loginViewModel: LoginViewModel
    ) {
        // Of the views passed in, only the title layout is changed here, with a fixed title and
        // prompt.
        titledLinearLayout?.setTitle(getString(R.string.change_password_title))
        titledLinearLayout?.setSubtitle(getString(R.string.change_password_prompt))
    }
}
