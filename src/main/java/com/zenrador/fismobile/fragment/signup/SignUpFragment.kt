/*
 * Runs the first sign-up screen: it resets the shared sign-up form, binds four inputs to it and
 * gates the Next button on their validity. It then routes the user based on the employee search
 * result from the view model. The form state lives in a view model shared across the sign-up
 * graph, so this screen clears it on each view creation and later screens read what it fills in.
 * Employee search results arrive through an observer that picks the next destination, or sends the
 * user to the unable-to-register screen and stops there.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.flex.fismobile.R
import app.extensions.ObservableString
import app.extensions.makeStatusBarLight
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.databinding.SignUpBinding
import app.click.ErrorFormatter
import androidx.lifecycle.lifecycleScope
import injection.getViewModel
import logging.AppLogger
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import app.bundles.setResultListener
import app.signup.SignUpFragmentArgs
import app.signup.SignUpFragmentClickListener
import app.signup.SignUpFragmentKeyListener
import app.signup.SignUpFragmentTextWatcher
import app.signup.coroutines.SignUpFlowType
import app.signup.coroutines.SignUpViewModel
import app.signup.coroutines.VerificationMethod

class SignUpFragment : Fragment() {

    // Scoped to the sign-up navigation graph's back stack entry
    val viewModel: SignUpViewModel by lazy {
        // The lazy delegate defers resolution until first access, so the navigation graph's back
        // stack entry is only looked up once the fragment is in use.
        getViewModel(this, SignUpViewModel::class, { findNavController().getBackStackEntry(R.id.sign_up_graph) }, null)
    }
    private val navArgs by navArgs<SignUpFragmentArgs>()

    private var pendingFlag = false

    // Whether the password field shows its text (SignUpFragmentClickListener toggles it)
    @JvmField
    var passwordVisible = false
    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses safe calls, so code
     * running without a view does nothing.
     */
    @JvmField
    var binding: SignUpBinding? = null

    /**
     * Enables Next only when the user id and password inputs are valid and userIdRules is valid.
     * passwordRules must also be valid, but only while the card checkbox is checked. For example,
     * with the box unchecked and passwordRules invalid, the button is still enabled. With no
     * binding, the checkbox counts as unchecked.
     */
    fun updateNextButton() {
        var pass = false
        val state = viewModel.formState
        if (state.userIdInput.isValid && state.passwordInput.isValid) {
            if (state.userIdRules.isValid && (!(binding?.signUpCardCheckbox?.isChecked ?: false) || state.passwordRules.isValid)) {
                pass = true
            }
        }
        binding?.signUpNextButton?.isEnabled = pass
    }

    companion object {
        // Set once the user has been sent to the unable-to-register screen
        var registrationErrorShown = false

        // Sign-up was opened from the landing screen: closing the unable-to-register screen then
        // returns there (UnableToRegisterClickListener). Nothing in the tree sets it yet.
        @JvmField
        var isLandingFlow = false
    }

    // The card checkbox: whatever its state, focus moves to the focus target and the Next button
    // is re-evaluated (the sign-up case of app.ui.toggle.EnabledToggleListener).
    private val listener = android.widget.CompoundButton.OnCheckedChangeListener { _, _ ->
        binding?.focusTarget?.requestFocus()
        updateNextButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener exists before any result is delivered; a missing
        // "restartMfaFlow" key reads as false.
        setResultListener { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            // The view model call goes through the fragment scope's launchWhenReady instead of
            // running directly inside the result callback.
            lifecycleScope.launchWhenStarted {
                viewModel.restartMfaFlow(restartMfaFlow)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every time the view is created, all form and OTP fields are wiped before inflation. The
        // bound views therefore start blank, and the nav-arg prefill in onViewCreated applies to a
        // clean form.
        viewModel.formState.apply {
            userIdInput.value.set(null)
            passwordInput.value.set(null)
            userIdRules.value.set(null)
            userIdEnabled.set(false)
            passwordRules.value.set(null)
            passwordMessage.set(null)
            emailInput.value.set(null)
            useEmail.set(false)
            securityAnswers.set(emptyList())
            securityAnswerRules.value.set(null)
            answerInput.value.set(null)
            confirmInput.value.set(null)
            userIdValidation.value.set(null)
            passwordValidation.value.set(null)
            passwordMatchRules.value.set(null)
            // Both OTP methods go back to NONE, and the phone selection goes back to index 0, so a
            // later screen starts with no method chosen.
            otpState.apply {
                verificationMethod = VerificationMethod.NONE
                pendingMethod = VerificationMethod.NONE
                emailInput.set(null)
                codeInput.set(null)
                smsNumbers.set(emptyList())
                sendEnabled.set(0)
                smsCodeInput.set(null)
                emailAddress = ""
                phoneNumber = ""
                emailEnabled.set(false)
                smsEnabled.set(false)
            }
        }
        // The inflated layout is bound to the same formState object that was just cleared, and to
        // the shared toggle listener.
        binding = SignUpBinding.inflate(inflater, container, false).apply {
            setVM(viewModel.formState)
            setListener(listener)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // The binding is dropped before super so nothing holds the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.makeStatusBarLight()
        binding?.apply {
            signUpInfoButton.setOnClickListener(SignUpFragmentClickListener(this@SignUpFragment, 1))
            signUpCardInput.addTextChangedListener(SignUpFragmentTextWatcher(this@SignUpFragment))
        }
        // When nav args carry a non-empty userId, the credentials are copied into the validation
        // fields and the user skips straight to the questions screen. A null password is stored as
        // an empty string.
        if (!navArgs.userId.isNullOrEmpty()) {
            viewModel.formState.userIdValidation.value.set(navArgs.userId ?: "")
            viewModel.formState.passwordValidation.value.set(navArgs.password ?: "")
            navigateUnlessCurrent(R.id.sign_up_questions_fragment)
        }
        binding?.signUpNextButton?.setOnClickListener(SignUpFragmentClickListener(this, 0))

        viewModel.formState.let { state ->
            binding?.signUpUserIdInput?.let { ObservableString.bindEditText(state.userIdInput, it) }
            binding?.signUpPasswordInput?.let { ObservableString.bindEditText(state.passwordInput, it) }
            // The key listener limits this field to digits and hyphens. apply returns the EditText
            // so that let can bind it to userIdRules.
            binding?.signUpNumberInput?.apply { keyListener = DigitsKeyListener.getInstance("1234567890-") }
                ?.let { ObservableString.bindEditText(state.userIdRules, it) }
            // The card field accepts only digits and spaces and is bound to passwordRules, which
            // updateNextButton checks only while the card checkbox is ticked.
            binding?.signUpCardInput?.apply { keyListener = DigitsKeyListener.getInstance("1234567890 ") }
                ?.let { ObservableString.bindEditText(state.passwordRules, it) }
        }

        binding?.signUpLoginLink?.setOnClickListener { binding?.signUpCardCheckbox?.toggle() }
        binding?.signUpCardInput?.setOnKeyListener(SignUpFragmentKeyListener(this))

        // An initial evaluation makes the button reflect the current values before any text
        // changes.
        updateNextButton()

        // Any edit in the four fields re-runs the Next-button check; a null binding entry is
        // skipped by the safe call.
        listOf(
            binding?.signUpUserIdInput,
            binding?.signUpPasswordInput,
            binding?.signUpNumberInput,
            binding?.signUpCardInput
        ).forEach { editText ->
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s ?: SpannableStringBuilder()
                    updateNextButton()
                }
            })
        }

        // The observer takes four callbacks: the result handler, then show spinner, hide spinner,
        // and an error handler that logs the formatted exception.
        viewModel.searchResults.observe(
            viewLifecycleOwner,
            { response ->
                val employee = response?.response
                // This is the default destination, used when no branch below picks another or
                // returns early.
                var dest = R.id.sign_up_employee_fragment
                // A null response or a null option falls back to PRIMARY for both flow types.
                viewModel.selectedFlowType = response?.tpaOptionflowtype ?: SignUpFlowType.PRIMARY
                viewModel.lastFlowType = response?.tpaOptionExtflowtype ?: SignUpFlowType.PRIMARY

                if (employee != null) {
                    viewModel.formState.apply {
                        // Employer and employee ids are stored in emailInput and answerInput, and
                        // the OTP email and numbers are emptied before the contact check fills
                        // them.
                        emailInput.value.set(employee.employerId)
                        answerInput.value.set(employee.employeeId)
                        otpState.emailInput.set("")
                        otpState.smsNumbers.set(listOf())

                        // With no contact info the form is cleared. When both flow types are
                        // PRIMARY, the two ids are written back, because clearInputs erased them,
                        // and the user goes to the credentials screen.
                        if (!employee.hasContactInfo) {
                            clearInputs()
                            when (viewModel.lastFlowType == SignUpFlowType.PRIMARY &&
                                    viewModel.selectedFlowType == SignUpFlowType.PRIMARY
                            ) {
                                true -> {
                                    answerInput.value.set(employee.employeeId)
                                    emailInput.value.set(employee.employerId)
                                    securityAnswerRules.value.set("")
                                    dest = R.id.sign_up_credentials_fragment
                                }

                                else -> when (viewModel.lastFlowType) {
                                    SignUpFlowType.PRIMARY -> {
                                        if (employee.employerId.isNullOrBlank() || employee.employeeId.isNullOrBlank()
                                        ) {
                                            dest = R.id.sign_up_employee_fragment
                                        } else if (!employee.hasContactInfo) {
                                            registrationErrorShown = true
                                            navigateUnlessCurrent(
                                                R.id.unable_to_register_fragment,
                                                bundleOf(
                                                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                                                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                                                )
                                            )
                                            // Returning here skips the final navigation so only
                                            // the error screen is shown.
                                            return@observe
                                        }
                                    }

                                    SignUpFlowType.MODIFIED -> {
                                        registrationErrorShown = true
                                        navigateUnlessCurrent(
                                            R.id.unable_to_register_fragment,
                                            bundleOf(
                                                "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                                            )
                                        )
                                        return@observe
                                    }

                                    else -> return@observe // Do nothing
                                }
                            }
                        } else {
                            // With contact info, the OTP state is filled from the employee. Blank
                            // numbers are dropped, so a blank mobile and a non-blank phone give a
                            // one-entry list, which matches the index 0 set in onCreateView.
                            otpState.emailEnabled.set(!employee.empeOtpViaSMSOnly)
                            otpState.smsEnabled.set(employee.empeOtpViaSMSOnly)
                            otpState.emailInput.set(employee.email)
                            otpState.smsNumbers.set(listOf(employee.mobileNumber, employee.phone).filter { it.isNotBlank() })

                            confirmInput.value.set(employee.email)
                            answerRules.value.set(employee.mobileNumber)
                            // An alternate contact leads to the verification screen. Without one,
                            // the error flag is set and the error screen is shown instead.
                            if (employee.hasAlternateContact) {
                                dest = R.id.sign_up_verification_fragment
                            } else {
                                registrationErrorShown = true
                                navigateUnlessCurrent(
                                    R.id.unable_to_register_fragment,
                                    bundleOf(
                                        "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                                    )
                                )
                                return@observe
                            }
                        }
                    }
                } else {
                    // A null employee clears the form, and the user is sent to the default
                    // employee screen.
                    viewModel.formState.clearInputs()
                }

                // Every branch that did not return early ends here with the chosen destination.
                navigateUnlessCurrent(dest)
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e -> AppLogger.log(this, ErrorFormatter.format(requireBaseActivity(), e, null, "Error searching employee: ", e)) }
        )
    }
}
