/*
 * Base of the change-password screen outside the sign-in flow (SettingsChangePasswordFragment).
 * The screen is the sign-in one (login.ChangePasswordFragment: new password for the user id in
 * LoginViewModel.userIdField, with the answers of the challenge, user/restorepassword); this base
 * names its outcomes as the settings screen does:
 * - navigateToHome: the password was changed.
 * - navigateToSettings: cancel (or back while isBackButtonVisible).
 * - showLockedOut: the account is locked, or too many attempts.
 * - restartFlow: the verification that allowed the change timed out.
 * applyLabels sets the texts of the form (the views of ChangePasswordFragment.bindViews).
 */
package login

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.extensions.getLanguageString
import app.signin.LoginViewModel
import com.zenrador.fismobile.view.TitledLinearLayout
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView

abstract class BaseLoginFragment : ChangePasswordFragment() {

    abstract val isBackButtonVisible: Boolean

    abstract fun navigateToHome()

    abstract fun navigateToSettings()

    abstract fun showLockedOut()

    abstract fun applyLabels(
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
    )

    /** The text of the language key [key]. */
    fun getString(key: String): String = getLanguageString(key)

    override val backEnabled: Boolean
        get() = isBackButtonVisible

    override fun onNavigateNext() = navigateToHome()

    override fun onResetForm() = navigateToSettings()

    override fun onLockedOut() = showLockedOut()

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
    ) = applyLabels(
        titledLinearLayout, passcodeContainer, passwordsField, descriptionView, passwordStrengthDescriptionView,
        passwordTitleView, passwordRequirementsView, passwordRequirementsTitle, newPasswordContainer, newPasswordField,
        confirmPasswordTitle, changePasswordButton, loginViewModel
    )
}
