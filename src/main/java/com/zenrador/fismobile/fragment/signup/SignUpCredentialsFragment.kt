/*
 * Collects sign-up credentials and drives the chain of server checks that leads to the questions
 * screen. Every field is two-way bound to the shared form state, and every text change posts a
 * FormStateUpdate. Three LiveData observers form a chain. A 12046 error on navigateNext whose
 * description matches the user-exists text starts CheckExistingUser into isVerified. Success there
 * starts AnalyzeCoroutine into loginResult, and a successful redirect-collect result navigates to
 * the questions fragment.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.flex.fismobile.R
import injection.getViewModel
import app.databinding.SignUpCredentialsBinding
import logging.AppLogger
import app.extensions.ensureNetwork
import app.extensions.ObservableString
import app.extensions.mainHandler
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.signup.coroutines.AnalyzeCoroutine
import app.signup.coroutines.CheckExistingUser
import app.signup.coroutines.SignUpViewModel

class SignUpCredentialsFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so all later access uses safe calls.
     */
    private var binding: SignUpCredentialsBinding? = null

    // shared with the other screens of the sign up graph
    val viewModel: SignUpViewModel by lazy {
        getViewModel(this, SignUpViewModel::class, {
            findNavController().getBackStackEntry(R.id.sign_up_graph)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = SignUpCredentialsBinding.inflate(inflater, container, false).also {
        // The layout reads formState itself, so it must be set before the view is returned.
        it.formState = viewModel.formState
        binding = it
    }.root

    /**
     * Posted after every text change: the credentials can be submitted (helpButton) once the user
     * id, the password and its confirmation, and the email address pass their rules.
     */
    private val formStateUpdate = Runnable {
        val state = viewModel.formState
        binding?.helpButton?.isEnabled = state.userIdValidation.isValid && state.passwordValidation.isValid &&
                state.passwordMatchRules.isValid && state.confirmInput.isValid
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept alive by this fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Editing is enabled only while the field is empty, so a value restored from the shared
        // form state stays locked.
        viewModel.formState.passwordEnabled.set(viewModel.formState.answerRules.text.isNullOrEmpty())
        viewModel.formState.confirmEnabled.set(viewModel.formState.confirmInput.text.isNullOrEmpty())
        // The message is formatted with the form state's minimum and maximum lengths.
        binding?.userIdLengthText?.setText(
            getString(
                R.string.sign_up_credentials_user_id_length_error,
                viewModel.formState.minPasswordLength,
                viewModel.formState.maxPasswordLength
            )
        )
        // mask the stored phone number, leaving only its last four digits visible
        if(!viewModel.formState.answerRules.text.isNullOrEmpty()) {
            // Starts as "" but always ends up as the masked text or null, and that value
            // overwrites the stored text.
            var phoneNumber: String? = ""
            (viewModel.formState.answerRules.text?.filter { it.isDigit() } ?: "")
                .also {
                    phoneNumber =
                        when {
                            // When there are no digits at all, the stored text is set to null.
                            it.isEmpty() -> null
                            // Short input is padded with asterisks, so "12" becomes "(***)
                            // ***-**12".
                            it.length < 4 -> "(***) ***-" + "*".repeat(4 - it.length) + it
                            else -> "(***) ***-" + it.substring(it.length - 4)
                        }
                }
            // Masking is repeatable: on a later view creation, "(***) ***-4567" filters to "4567"
            // and is masked again to the same text.
            viewModel.formState.answerRules.value.set(phoneNumber)
        }
        // Submits the credentials (the credentials case of app.ui2.ViewClickListener).
        binding?.helpButton?.setOnClickListener {
            if (ensureNetwork(requireContext())) {
                // The keyboard is hidden before the navigate event is emitted.
                requireBaseActivity().hideKeyboard()
                viewModel.navigateNextLiveDataAndEmit()
            }
        }

        binding?.confirmInput?.let { ObservableString.bindEditText(viewModel.formState.confirmInput, it) }
        // Set before the binding so only the ten digit characters can be typed.
        binding?.passwordInput?.keyListener = DigitsKeyListener.getInstance("1234567890")
        binding?.passwordInput?.let { ObservableString.bindEditText(viewModel.formState.answerRules, it) }
        binding?.userIdInput?.let { ObservableString.bindEditText(viewModel.formState.userIdValidation, it) }
        binding?.passwordValidationInput?.let { ObservableString.bindEditText(viewModel.formState.passwordValidation, it) }
        binding?.passwordMatchInput?.let { ObservableString.bindEditText(viewModel.formState.passwordMatchRules, it) }
        // Posting defers the first update until after onViewCreated returns, when all bindings and
        // watchers are in place.
        mainHandler.post(formStateUpdate)

        // refresh the form state on every text change
        arrayOf(
            binding?.confirmInput,
            binding?.passwordInput,
            binding?.userIdInput,
            binding?.passwordValidationInput,
            binding?.passwordMatchInput
        ).filterNotNull().forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Posted rather than run inline, so it executes after the current text-change
                    // dispatch, including the bindText watcher, has finished.
                    mainHandler.post(formStateUpdate)
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })
        }

        // once verified, analyze the user's details
        viewModel.isVerified.observe(viewLifecycleOwner, {
            requireBaseActivity().hideSpinner()
            // The result lands in loginResult and is handled by the observer below.
            viewModel.loginResult.loadInScope(viewModel.viewModelScope, AnalyzeCoroutine(viewModel, null))
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) {
            // Only the password description has its whitespace runs collapsed before comparing, so
            // "a  b\n c" becomes "a b c".
            if(it?.errorResponse?.description == getString(R.string.invalid_user_id_error_desc) || it?.errorResponse?.description?.replace("\\s+".toRegex(), " ") == getString(
                    R.string.invalid_password_error_desc)){
                requireBaseActivity().showMessage(getString(R.string.sign_up_user_exists_error))
            }
            else{
                requireBaseActivity().showApiError(it, null)
            }
        }

        // analyze users details for verification
        viewModel.loginResult.observe(viewLifecycleOwner, {
            // Anything other than a successful redirect-collect result, including a null value, is
            // shown as the user-exists dialog.
            if (it?.isSuccess == true && it.analyzeResponse.isRedirectCollect()) {
                navigateUnlessCurrent(R.id.sign_up_questions_fragment)
            } else {
                requireBaseActivity().showMessage(getString(R.string.sign_up_user_exists_error))
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) {
            requireBaseActivity().showApiError(it, null)
        }

        // navigate to next screen
        viewModel.navigateNext.observe(viewLifecycleOwner, {
            navigateUnlessCurrent(R.id.sign_up_questions_fragment)
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) {
            // Every error is logged before it is classified.
            AppLogger.error(this, "Error creating user: $it")
            // Only this error id gets special handling; any other error goes to the generic API
            // error display.
            if(it?.errorResponse?.id == "12046") {
                if (it.errorResponse?.description == getString(R.string.sign_up_user_exists_error)) {
                    // the user may already exist; check it once more
                    viewModel.isVerified.loadInScope(
                        viewModel.viewModelScope,
                        CheckExistingUser(viewModel, null)
                    )
                } else {
                    // Same id with a different description goes straight to the dialog, with no
                    // retry.
                    requireBaseActivity().showMessage(getString(R.string.sign_up_user_exists_error))
                }
            }else{
                requireBaseActivity().showApiError(it, null)
            }
        }
    }
}
