/*
 * Lets the user pick SMS or email as the channel for a second-factor code in the opportunity flow,
 * then asks the shared view model to send it. Checkbox listeners write the choice into the view
 * model's verification state, and the send button reads that state to pick sendCodeToEmail or
 * sendCodeToPhone. When either send-code observer reports success, selectVerificationType records
 * the method and opens the code-entry screen; failures go to handleError. If the state says no
 * code may be requested, the screen redirects at once to the unable-to-proceed destination.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.zenrador.fismobile.api.exception.ApiException
import com.flex.fismobile.R
import app.contact.ContactPhoneFragment
import app.databinding.TwoFaVerificationBinding
import dialogs.showAlertDialog
import app.extensions.isTooManyAttemptsError
import app.extensions.isAccountLockedError
import app.extensions.isExceedNumberError
import app.extensions.isSessionTimeoutError
import app.extensions.navigateWithOptions
import app.extensions.requireBaseActivity
import app.extensions.isUnauthorizedServerError
import app.opportunity.DeliveryOptionCheckedListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.signup.coroutines.VerificationMethod
import app.profile.AccountSummaryViewModel

class OpportunitySelectCodeDeliveryFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so view callbacks reach the views through
     * safe calls.
     */
    private var binding: TwoFaVerificationBinding? = null
    /**
     * Koin scopes this view model to the hosting activity, so other fragments using
     * sharedViewModel there see the same instance and verification state.
     */
    private val viewModel: AccountSummaryViewModel by sharedViewModel()

    fun selectVerificationType(verificationType: VerificationMethod) {
        // Any method other than SMS or EMAIL throws IllegalArgumentException before the state is
        // touched.
        require(verificationType in listOf(VerificationMethod.SMS, VerificationMethod.EMAIL)) {
            "Invalid VerificationType $verificationType"
        }
        val verificationState = viewModel.otpState
        // The chosen method is stored on the shared state before navigating to the code-entry
        // fragment.
        verificationState.pendingMethod = verificationType
        findNavController().navigate(R.id.opportunity_2fa_enter_code_fragment, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = TwoFaVerificationBinding.inflate(inflater, container, false).run {
        // Hands the same verification state object to the layout's binding variable.
        verificationState = viewModel.otpState
        binding = this
        root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verificationState = viewModel.otpState

        binding?.let {
            it.progressBar.isVisible = false

            // listOfNotNull drops missing options before indexing, so if deliveryOption2 is
            // absent, deliveryOption3 is given index 1.
            listOfNotNull(binding?.deliveryOption1, binding?.deliveryOption2, binding?.deliveryOption3)
                .forEachIndexed { i: Int, box: CheckBox ->
                    box.setOnCheckedChangeListener(DeliveryOptionCheckedListener(i, 0, verificationState))
                }
        }
        // The lambdas are, in order, success, loading start, loading end and error; both send
        // paths share the spinner and the error handling.
        viewModel.sendCallCodeEvent.observe(
            viewLifecycleOwner,
            { selectVerificationType(VerificationMethod.SMS) },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { apiException -> handleError(apiException) }
        )
        viewModel.sendEmailCodeEvent.observe(
            viewLifecycleOwner,
            { selectVerificationType(VerificationMethod.EMAIL) },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { apiException -> handleError(apiException) }
        )

        // Runs after the observers are registered; popping with inclusive true removes this
        // screen, so Back does not return to it.
        if (!viewModel.otpState.mayRequestVerificationCode()) {
            val message =
                getString(R.string.mfa_error_for_registration_and_non_registration_code)
            val args = bundleOf(
                Pair("MESSAGE_KEY", message),
                Pair(
                    "BACK_BUTTON_ACTION",
                    ContactPhoneFragment.BackButtonAction.OPPORTUNITY_FRAGMENT
                )
            )
            navigateWithOptions(R.id.two_factor_unable_proceed_action, args) { builder ->
                builder.setPopUpTo(
                    findNavController().currentDestination?.id
                        ?: R.id.two_factor_select_code_delivery_fragment,
                    true,
                    false
                )
            }
        }
        binding?.sendCodeButton?.setOnClickListener {
            // With both channels available, EMAIL is sent only when it is the pending method; any
            // other value, including no choice, sends SMS.
            if (verificationState.isVerificationMethodAvailable(VerificationMethod.SMS) &&
                verificationState.isVerificationMethodAvailable(VerificationMethod.EMAIL)
            ) {
                if (verificationState.pendingMethod == VerificationMethod.EMAIL) {
                    viewModel.sendCodeToEmail()
                } else {
                    viewModel.sendCodeToPhone()
                }
            } else if (verificationState.isVerificationMethodAvailable(VerificationMethod.EMAIL)) {
                viewModel.sendCodeToEmail()
            } else {
                viewModel.sendCodeToPhone()
            }
        }
        // Returns to the previous screen without sending a code.
        binding?.selectOtpFails?.setOnClickListener { findNavController().popBackStack() }
    }

    private fun handleError(e: ApiException?) {
        // A null exception or a missing errorResponse skips all special cases and falls through to
        // the generic error message.
        if (e != null && e.errorResponse != null) {
            // Checked first, so an error whose description should be shown wins over the locked,
            // suspended and disabled checks below.
            if (e.isUnauthorizedServerError()) {
                showAlertDialog(e.errorResponse.description) { findNavController().navigateUp() }
                return
            }
            if (e.isAccountLockedError() || e.isExceedNumberError() ||
                e.isTooManyAttemptsError()
            ) {
                val message = getString(R.string.user_account_is_locked_out)
                // Locked, suspended and disabled accounts all share one message and force a logout
                // on Back.
                navigateWithOptions(
                    R.id.two_factor_unable_proceed_action,
                    bundleOf(
                        Pair("MESSAGE_KEY", message),
                        Pair(
                            "BACK_BUTTON_ACTION",
                            ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                        )
                    )
                ) { builder ->
                    builder.setPopUpTo(
                        findNavController().currentDestination?.id
                            ?: R.id.two_factor_select_code_delivery_fragment,
                        true,
                        false
                    )
                }
                return
            }
            if (e.isSessionTimeoutError()) {
                val message =
                    getString(R.string.two_fa_restart_message)
                showAlertDialog(message) {
                    val nav: NavController =
                        findNavController()
                    // Restarts at the root navigation graph and pops summary_fragment inclusively,
                    // so the restarted flow is not stacked on top of the old one.
                    nav.navigate(
                        R.navigation.nav_graph,
                        bundleOf(),
                        navOptions {
                            popUpTo(R.id.summary_fragment) {
                                inclusive = true
                            }
                        }
                    )
                }
                return
            }
        }
        // Reached for null errors and for any error not matched above.
        requireBaseActivity().showError(e, null)
    }
}
