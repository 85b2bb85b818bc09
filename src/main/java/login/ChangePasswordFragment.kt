/*
 * Base of the change-password screen of the sign-in flow (fragment_change_password). The new
 * password and its confirmation are written to the shared LoginViewModel (newPasswordInput,
 * confirmPasswordInput), whose password rules color the five rule hints and tell whether the
 * confirmation matches; submit is enabled once it does (confirmMatchState 1). Submit sends the
 * new password for the user id typed at sign-in, with the answers of the challenge when one was
 * answered (ChangePasswordCoroutine, user/restorepassword). The subclass sets where each outcome
 * goes:
 * - onNavigateNext: the password was changed.
 * - onLockedOut: the server answered that the account is locked (or too many attempts).
 * - restartFlow: the verification that allowed the change timed out.
 * - onResetForm: the user cancelled, or pressed back while backEnabled.
 * Any other refusal shows the server's message and keeps the screen. bindViews lets the subclass
 * set the texts of the form.
 */
package login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentChangePasswordBinding
import app.extensions.ensureNetwork
import app.extensions.isAccountLockedError
import app.extensions.isSessionTimeoutError
import app.extensions.isTooManyAttemptsError
import app.extensions.observeRequest
import app.extensions.requireBaseActivity
import app.signin.ChangePasswordCoroutine
import app.signin.LoginViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.view.TitledLinearLayout
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class ChangePasswordFragment : Fragment() {

    /** Whether the system back (and the back arrow) leaves the screen through onResetForm. */
    abstract val backEnabled: Boolean

    abstract fun onNavigateNext()

    abstract fun onResetForm()

    abstract fun onLockedOut()

    abstract fun restartFlow()

    /**
     * Sets the texts of the form: the title layout, the new password field (container and input),
     * the five rule hints (length, uppercase, lowercase, number, special), the confirmation field
     * (container and input), the match hint and the submit button.
     */
    abstract fun bindViews(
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
    )

    /** The sign-in view model: the user id, the password rules and the change request. */
    val changePasswordViewModel: LoginViewModel by sharedViewModel()

    var binding: FragmentChangePasswordBinding? = null

    /** Recolors the rule hints and the match hint, and enables submit, whenever an input changes. */
    private val rulesCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showRules()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChangePasswordBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        changePasswordViewModel.confirmMatchState.removeOnPropertyChangedCallback(rulesCallback)
        changePasswordViewModel.passwordValidation.removeOnPropertyChangedCallback(rulesCallback)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = changePasswordViewModel
        // A new form: nothing typed, and the rule colors stay gray until something is.
        vm.newPasswordInput.set("")
        vm.confirmPasswordInput.set("")
        vm.showValidation.set(false)
        binding?.apply {
            newPasswordContainer.setLabel(getString(R.string.change_password_new))
            confirmPasswordContainer.setLabel(getString(R.string.change_password_confirm))
            bindViews(
                changePasswordTitle, newPasswordContainer, newPasswordInput,
                ruleCharacters, ruleUppercase, ruleLowercase, ruleNumber, ruleSpecial,
                confirmPasswordContainer, confirmPasswordInput, passwordMatchHint, changePasswordButton,
                vm
            )
            newPasswordInput.addTextChangedListener(watcher {
                vm.showValidation.set(true)
                vm.newPasswordInput.set(it)
            })
            confirmPasswordInput.addTextChangedListener(watcher { vm.confirmPasswordInput.set(it) })
            changePasswordBackButton.visibility = if (backEnabled) View.VISIBLE else View.GONE
            changePasswordBackButton.setOnClickListener { onResetForm() }
            changePasswordCancelButton.setOnClickListener { onResetForm() }
            changePasswordButton.setOnClickListener {
                if (vm.confirmMatchState.get() == 1 && ensureNetwork(requireContext())) {
                    requireBaseActivity().hideKeyboard()
                    vm.changePasswordOperation.launch(vm.viewModelScope) { ChangePasswordCoroutine(vm)() }
                }
            }
        }
        vm.confirmMatchState.addOnPropertyChangedCallback(rulesCallback)
        vm.passwordValidation.addOnPropertyChangedCallback(rulesCallback)
        showRules()

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (backEnabled) onResetForm()
            }
        })

        vm.changePasswordOperation.observeRequest(
            viewLifecycleOwner,
            onSuccess = { onNavigateNext() },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { handleError(it) }
        )
    }

    private fun showRules() {
        val vm = changePasswordViewModel
        binding?.apply {
            ruleCharacters.setTextColor(vm.charactersColor.get())
            ruleUppercase.setTextColor(vm.uppercaseColor.get())
            ruleLowercase.setTextColor(vm.lowercaseColor.get())
            ruleNumber.setTextColor(vm.numberColor.get())
            ruleSpecial.setTextColor(vm.specialColor.get())
            val match = vm.confirmMatchState.get()
            passwordMatchHint.visibility = if (match == 0) View.GONE else View.VISIBLE
            passwordMatchHint.setText(if (match == 1) R.string.change_password_match else R.string.change_password_not_match)
            changePasswordButton.isEnabled = match == 1
        }
    }

    private fun watcher(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    }

    private fun handleError(e: ApiException) {
        when {
            e.errorResponse != null && (e.isAccountLockedError() || e.isTooManyAttemptsError()) -> onLockedOut()
            e.errorResponse != null && e.isSessionTimeoutError() -> restartFlow()
            else -> requireBaseActivity().showApiError(e, null)
        }
    }
}
