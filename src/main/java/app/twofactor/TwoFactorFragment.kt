/*
 * Runs the two-factor code delivery screen: it binds the view model's account summary to the
 * layout, hands that summary to the checkbox and button listeners, and reacts to the send-code
 * events. Subclasses supply the view model and handle a successful send in
 * onDeliveryMethodSelected. Send failures go through showError, and a summary that cannot send
 * leads straight to the unable-to-proceed screen.
 */
package app.twofactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.profile.AccountSummaryViewModel
import app.extensions.LocalizedStrings.isAccountLockedError
import app.extensions.LocalizedStrings.isExceedNumberError
import app.extensions.LocalizedStrings.isSessionTimeoutError
import app.extensions.LocalizedStrings.isTooManyAttemptsError
import app.extensions.LocalizedStrings.isUnauthorizedServerError
import app.extensions.navigateWithOptions
import app.extensions.requireBaseActivity
import app.signup.coroutines.VerificationMethod
import app.contact.ContactPhoneFragment.BackButtonAction
import com.zenrador.fismobile.api.exception.ApiException
import com.flex.fismobile.R
import app.databinding.FragmentTwoFaVerificationBinding

/**
 * Fragment that forms the base of the two factor authentication code delivery step.
 */
abstract class TwoFactorFragment : Fragment() {

    /**
     * Supplied by subclasses; its otpState is the one object that the layout and all
     * listeners share.
     */
    protected abstract val viewModel: AccountSummaryViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, so every later use goes through a safe
     * call.
     */
    private var binding: FragmentTwoFaVerificationBinding? = null

    /**
     * Called when a send succeeds, with SMS for the call-code event and EMAIL for the email event.
     */
    abstract fun onDeliveryMethodSelected(method: VerificationMethod)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTwoFaVerificationBinding.inflate(inflater, container, false).apply {
            model = viewModel.otpState
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val access = viewModel.otpState

        // Indexes come from the filtered list, so if checkbox1 is absent then checkbox2 reports
        // index 0.
        binding?.let {
            // Hide the progress bar.
            it.progressBar.visibility = View.GONE

            // Each checkbox reports its index to the model.
            arrayOf(binding?.checkbox1, binding?.checkbox2, binding?.checkbox3).filterNotNull()
                .forEachIndexed { index, checkBox -> checkBox.setOnCheckedChangeListener(FormOptionListener(access, index))
            }
        }

        // Continue with the chosen delivery method once the code has been sent.
        viewModel.sendCallCodeEvent.observe(viewLifecycleOwner, { _ ->
            onDeliveryMethodSelected(VerificationMethod.SMS) }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { showError(this, it) })
        viewModel.sendEmailCodeEvent.observe(viewLifecycleOwner, { _ ->
            onDeliveryMethodSelected(VerificationMethod.EMAIL) }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { showError(this, it) })

        // No code can be sent, so move on to the screen explaining that the flow cannot proceed.
        if (!viewModel.otpState.canSend()) {
            // Nothing returns after this navigation, so the observers above stay registered and
            // the click listeners below are still set.
            val args = bundleOf(
                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                    "BACK_BUTTON_ACTION" to BackButtonAction.CLOSE_FRAGMENT
            )

            navigateWithOptions(R.id.two_factor_unable_proceed_action, args, SelectDeliveryNavOptions)
        }

        binding?.let {
            // sendCallButton and toolbarBackButton are nullable binding fields, so their listeners
            // are set only when the inflated layout contains them.
            it.sendCallButton?.let {
                it.setOnClickListener { viewModel.sendCode() }
            }
        }

        binding?.let {
            it.toolbarBackButton?.let {
                // What ViewClickListener case 18 does: the unable-to-proceed screen, closed by Back.
                it.setOnClickListener {
                    navigateWithOptions(
                        R.id.two_factor_unable_proceed_action,
                        bundleOf("BACK_BUTTON_ACTION" to BackButtonAction.CLOSE_FRAGMENT),
                        SelectDeliveryNavOptions
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        fun showError(fragment: TwoFactorFragment,  e: ApiException?) {
            e?.let {
                if (it.errorResponse != null) {
                    when {
                        // Checked in this order, so an exception that matches several predicates
                        // takes the first branch, and unauthorized wins over the lockout checks.
                        isUnauthorizedServerError(it) -> {
                            fragment.requireBaseActivity().showMessageDialog(null, it.errorResponse?.description.orEmpty()) { which ->
                                    TwoFactorFlowAction(fragment).invoke(which) }
                        }
                        // Any of the three lockout-type errors leads to the unable-to-proceed
                        // screen, with a forced logout on back.
                        isExceedNumberError(it) || isAccountLockedError(it) || isTooManyAttemptsError(it) -> {
                            val args = bundleOf(
                                    "MESSAGE_KEY" to fragment.getString(R.string.user_account_is_locked_out),
                                    "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                            )
                            fragment.navigateWithOptions(R.id.two_factor_unable_proceed_action, args, CodeDeliveryNavThird.INSTANCE)
                        }
                        isSessionTimeoutError(it) -> {
                            fragment.requireBaseActivity().showMessageDialog(null, fragment.getString(R.string.two_fa_restart_message)) { which ->
                                    RestartMfaFlowAction(fragment).invoke(which) }
                        }
                        else -> { fragment.requireBaseActivity().showApiError(e, null) }
                    }
                    // Returning here keeps the fallback below from showing a second error for an
                    // exception that has an error response.
                    return
                }
            }
            // Reached for a null exception or for one without an error response.
            fragment.requireBaseActivity().showApiError(e, null)
        }
    }
}
