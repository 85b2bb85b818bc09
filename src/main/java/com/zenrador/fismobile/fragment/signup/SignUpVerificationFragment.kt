/*
 * Runs the sign-up verification step: it binds the form's one-time-password state to the layout,
 * picks a default delivery option, and wires the continue and resend buttons to the view model's
 * verify and send-code calls. The view model is resolved lazily from the sign-up navigation
 * graph's back-stack entry, so the form state comes from that entry rather than from this
 * fragment. Results of sending the code come back through sendCodeResponse. Success moves on to
 * the confirmation screen, and each error case is sent to its own screen or dialog.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import com.flex.fismobile.R
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentTwoFaVerificationBinding
import androidx.lifecycle.lifecycleScope
import app.extensions.isSessionTimeoutError
import app.extensions.isTooManyAttemptsError
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateWithOptions
import app.extensions.requireBaseActivity
import logging.AppLogger
import app.opportunity.DeliveryOptionCheckedListener
import app.signup.coroutines.SignUpFlowType
import app.signup.coroutines.SignUpViewModel
import injection.getViewModel

/**
 * Verification screen for SignUp flow
 */
class SignUpVerificationFragment : Fragment() {

    /**
     * Held only between onCreateView and onDestroyView; it is cleared there so that the fragment
     * keeps no views once they are destroyed, which is why every later access uses safe calls.
     */
    private var binding: FragmentTwoFaVerificationBinding? = null

    // Retrieve ViewModel from SignUp navigation graph
    private val navGraphProvider = {
        findNavController().getBackStackEntry(R.id.sign_up_graph)
    }

    /**
     * The view model is resolved on first use rather than at construction, because looking up the
     * sign-up graph's back-stack entry needs the fragment to be attached to its navigation
     * controller.
     */
    val viewModel: SignUpViewModel by lazy {
        getViewModel(this, SignUpViewModel::class, navGraphProvider, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentTwoFaVerificationBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // The layout's otpState variable is set before the view is returned, so the bound
            // fields show the form state on the first layout pass.
            it.otpState = viewModel.formState.otpState
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.continueButton?.setOnClickListener {
            viewModel.sendVerifySummary()
        }

        binding?.resendButton?.setOnClickListener {
            viewModel.sendCodeSummary()
        }

        val otpState = viewModel.formState.otpState
        // When exactly one SMS number is known, that number is copied into codeInput; single()
        // cannot throw here because the size was checked first.
        if (otpState.smsNumbers.get()?.size == 1) {
            otpState.codeInput.set(otpState.smsNumbers.get()?.single())
        }

        val checkboxes = listOfNotNull(
            binding?.emailCheckBox,
            binding?.smsCheckBox,
            binding?.voiceCheckBox
        )
        checkboxes.forEachIndexed { index, checkbox ->
            checkbox.setOnCheckedChangeListener(DeliveryOptionCheckedListener(index, 1, this))
        }

        // A stored value of 0 or less is recomputed. An email chooses 0 and an SMS number chooses
        // 1, which match the email and SMS positions in the checkbox list above. With neither
        // present, the value is left as it was.
        if (otpState.sendEnabled.get() <= 0) {
            val hasEmail = !otpState.emailInput.get().isNullOrBlank()
            if (hasEmail) {
                otpState.sendEnabled.set(0)
            } else {
                val hasPhone = !otpState.smsNumbers.get().isNullOrEmpty()
                if (hasPhone) {
                    otpState.sendEnabled.set(1)
                }
            }
        }

        // The spinner is shown and hidden around the request, and on success the confirmation
        // screen is opened only if it is not already the current destination.
        viewModel.sendCodeResponse.observe(
            viewLifecycleOwner,
            onSuccess = {
                navigateUnlessCurrent(R.id.sign_up_verification_confirmation_fragment)
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { apiException ->
                AppLogger.logError(this, "Error during send verification error: $apiException")
                when {
                    // The branches are tested in order and the first match wins, so a
                    // too-many-attempts error is handled before session timeout, and both are
                    // handled before the generic 403 check.
                    apiException?.isTooManyAttemptsError() == true -> {
                        // MESSAGE_KEY is shown by UnableToRegisterFragment as HTML text. Because
                        // no ERROR_TITLE_KEY is passed, that screen keeps its title visible.
                        navigateUnlessCurrent(
                            R.id.unable_to_register_fragment,
                            bundleOf(
                                "MESSAGE_KEY" to getString(
                                    R.string.unable_to_register_description
                                ),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                            )
                        )
                    }

                    apiException?.isSessionTimeoutError() == true -> {
                        // Any button of the dialog restarts the code delivery.
                        requireBaseActivity().showMessageDialog(null, getString(R.string.two_fa_restart_message)) {
                            restartFlow()
                        }
                    }

                    // A 403 clears the OTP state for every flow type. After that, PRIMARY returns
                    // to the employee screen, MODIFIED opens the unable-to-register screen, and
                    // any other type stays on this screen.
                    apiException?.errorResponse?.code == 403 -> {
                        viewModel.formState.resetOtpState()
                        when (viewModel.selectedFlowType) {
                            SignUpFlowType.PRIMARY -> {
                                viewModel.formState.resetOtpState()
                                navigateWithOptions(
                                    R.id.sign_up_employee_fragment,
                                    null,
                                    { it.setPopUpTo(R.id.sign_up_fragment, false) }
                                )
                            }

                            SignUpFlowType.MODIFIED -> {
                                navigateWithOptions(
                                    R.id.unable_to_register_fragment,
                                    null,
                                    { it.setPopUpTo(R.id.sign_up_fragment, false) }
                                )
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }

                    else -> {
                        // Any error not matched above, including a null exception, goes to the
                        // activity's generic API error display.
                        requireBaseActivity().showApiError(apiException, null)
                    }
                }
            }
        )
    }

    /**
     * Starts the code delivery over: the restartMfaFlow result is handed back and the screen pops
     * back to this verification destination (SignUpVerificationFlowRestartCoroutine).
     */
    fun restartFlow() {
        lifecycleScope.launchWhenStarted { app.signup.SignUpVerificationFlowRestartCoroutine(this@SignUpVerificationFragment, null).invokeSuspend(Unit) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
