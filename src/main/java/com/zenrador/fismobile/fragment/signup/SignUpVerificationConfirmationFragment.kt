/*
 * Sign-up code entry: shows where the code went (the method and destination kept in the form's
 * one-time-password state by the verification step), checks the six digits against the server
 * once they are all typed, and moves on to the choice of credentials. The resend link asks for a
 * new code (SignUpVerificationClickListener 0) and the change link restarts the code delivery
 * (SignUpVerificationClickListener 1, restartFlow).
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentTwoFaVerificationConfirmationBinding
import app.extensions.ensureNetwork
import app.extensions.isTooManyAttemptsError
import app.extensions.maskEmailAddress
import app.extensions.maskPhoneNumberDigits
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.signup.SignUpVerificationClickListener
import app.signup.SignUpVerificationRestartFlowCoroutine
import app.signup.coroutines.SignUpViewModel
import app.signup.coroutines.VerificationMethod
import com.flex.fismobile.R
import injection.getViewModel
import logging.AppLogger

class SignUpVerificationConfirmationFragment : Fragment() {

    /** Held between onCreateView and onDestroyView only. */
    var binding: FragmentTwoFaVerificationConfirmationBinding? = null

    // shared with the other screens of the sign up graph
    val viewModel: SignUpViewModel by lazy {
        getViewModel(this, SignUpViewModel::class, { findNavController().getBackStackEntry(R.id.sign_up_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTwoFaVerificationConfirmationBinding.inflate(inflater, container, false).also {
            it.viewState = viewModel.formState.otpState
            binding = it
        }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val otpState = viewModel.formState.otpState
        // Coming back to this screen always starts with an empty code.
        otpState.smsCodeInput.set("")

        binding?.verificationConfirmationTitle?.setTitle(getString(R.string.sign_up_verification_title))
        when (otpState.pendingMethod) {
            VerificationMethod.EMAIL -> {
                binding?.verificationConfirmationTitle?.setSubtitle(getString(R.string.sign_up_verification_confirmation_subtitle_email))
                binding?.verificationConfirmationSentTo?.text = otpState.emailAddress.maskEmailAddress()
                binding?.enterCodeText?.text = getString(R.string.sign_up_verification_confirmation_enter_email_code)
            }
            else -> {
                binding?.verificationConfirmationTitle?.setSubtitle(getString(R.string.sign_up_verification_confirmation_subtitle_mobile))
                binding?.verificationConfirmationSentTo?.text = otpState.phoneNumber.maskPhoneNumberDigits()
                binding?.enterCodeText?.text = getString(R.string.sign_up_verification_confirmation_enter_sms_code)
            }
        }

        binding?.resendOtpText?.setOnClickListener(SignUpVerificationClickListener(this, 0))
        binding?.lChangeCode?.setOnClickListener(SignUpVerificationClickListener(this, 1))
        binding?.removeOtpView?.setOnClickListener {
            binding?.otpInput?.codeInput?.setText("")
            binding?.otpInput?.focusToFirstField()
        }
        binding?.humanSupportButton?.visibility = View.GONE

        binding?.otpInput?.codeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                otpState.smsCodeInput.set(s?.toString())
                // The six digits are checked as soon as they are all typed.
                if (otpState.codeComplete.get() && ensureNetwork(requireContext())) {
                    requireBaseActivity().hideKeyboard()
                    viewModel.validateCode(otpState.smsCodeInput.get().orEmpty())
                }
            }
        })
        binding?.otpInput?.visibility = View.VISIBLE
        binding?.otpInput?.focusToFirstField()

        viewModel.validationResponse.observe(
            viewLifecycleOwner,
            onSuccess = { navigateUnlessCurrent(R.id.sign_up_credentials_fragment) },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { apiException ->
                AppLogger.logError(this, "Error during sign-up code validation: $apiException")
                if (apiException.isTooManyAttemptsError()) {
                    navigateUnlessCurrent(
                        R.id.unable_to_register_fragment,
                        bundleOf(
                            "MESSAGE_KEY" to getString(R.string.unable_to_register_description),
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                        )
                    )
                } else {
                    requireBaseActivity().showApiError(apiException, null)
                }
            }
        )

        // A new code was sent (resend link): the entry starts over.
        viewModel.sendCodeResponse.observe(
            viewLifecycleOwner,
            onSuccess = { binding?.otpInput?.codeInput?.setText("") },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )
    }

    /**
     * Goes back to the verification step with the restartMfaFlow result, so the member chooses
     * where to send a new code (SignUpVerificationRestartFlowCoroutine).
     */
    fun restartFlow() {
        lifecycleScope.launchWhenStarted { SignUpVerificationRestartFlowCoroutine(this@SignUpVerificationConfirmationFragment, null).invokeSuspend(Unit) }
    }

    companion object {
        @JvmField
        val clinitMarker: Int = 0
    }
}
