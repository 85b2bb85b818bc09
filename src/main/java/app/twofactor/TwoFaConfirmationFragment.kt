/*
 * Base fragment for the two-factor code entry screen. The subclass supplies flowViewModel, whose
 * otpState is bound into the layout and whose pending method picks the title and the masked
 * destination text. The send, resend and verify requests are observed for the view's lifetime. A
 * successful send or resend shows a "code sent" dialog and restarts a 15-minute countdown. A
 * verify result either calls onCodeVerified or opens an unable-to-proceed screen, and every
 * failure goes through handleVerificationError. The countdown timer is kept in c_2.i, so both view
 * teardown and a restart cancel the running timer before another can replace it. The code is
 * verified as soon as six digits are typed (otpState.codeComplete); the resend text and the help
 * link go to ClickHandler.
 */
package app.twofactor

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.bundles.BundleBuilder
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.flex.fismobile.R
import com.google.gson.internal.c_2
import app.contact.ContactPhoneFragment
import app.databinding.FragmentTwoFaVerificationConfirmationBinding
import app.dialog.AlertDialogFragment
import app.extensions.languageString
import app.extensions.isAccountLockedError
import app.extensions.isCurrentDestination
import app.extensions.isOtpMismatchError
import app.extensions.isSessionTimeoutError
import app.extensions.isTooManyAttemptsError
import app.extensions.maskEmailAddress
import app.extensions.maskPhoneNumberDigits
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateWithOptions
import app.extensions.requireBaseActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.AccountSummaryFragmentDirections
import app.profile.AccountSummaryViewModel
import app.signin.LoginViewModel
import app.signup.coroutines.VerificationMethod
import app.text.sanitize
import app.extensions.observeRequest

/**
 * Base screen for entering a two-factor verification code.
 *
 * Renders the input UI and delegates all API calls to [flowViewModel],
 * which is supplied by the subclass.
 */
abstract class TwoFaConfirmationFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /** The calling-flow ViewModel — must own `otpState`, `sendCodeRequest`,
     *  `resendCodeRequest`, and `verifyCodeRequest`. */
    abstract val flowViewModel: AccountSummaryViewModel

    /** Called when the entered code has been verified successfully. */
    abstract fun onCodeVerified()

    /**
     * Koin resolves this from the activity's ViewModelStore rather than the fragment's, so it is
     * the same instance that other fragments in the same activity get.
     */
    private val viewModel: LoginViewModel by sharedViewModel()

    /**
     * Kept so that callbacks and timer ticks can reach the views. It is set to null in
     * onDestroyView, so any later binding?. call does nothing instead of touching a destroyed
     * view.
     */
    var binding: FragmentTwoFaVerificationConfirmationBinding? = null

    // ── Restart MFA request ──────────────────────────────────────────────────

    open fun requestMfaRestart() {
        // Puts a single true flag under "restartMfaFlow" and hands it to BundleBuilder.deliver
        // with this fragment. It runs from the session-timeout dialog, and subclasses may override
        // it.
        val data = bundleOf("restartMfaFlow" to true)
        BundleBuilder.setNavigationResult(data, this)
    }

    // ── Lifecycle ────────────────────────────────────────────────────────────

    /**
     * Verifies the code as soon as it is complete (six digits typed into the code input, which the
     * binding writes to otpState.smsCodeInput). Added in onViewCreated, removed with the view.
     */
    private val codeCompleteCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (flowViewModel.otpState.codeComplete.get()) {
                flowViewModel.verifyCode()
            }
        }
    }

    final override fun onDestroyView() {
        // The timer must be cancelled before the binding is cleared, or ticks would keep firing
        // for the full 15 minutes against a view that no longer exists.
        c_2.i?.cancel()
        flowViewModel.otpState.codeComplete.removeOnPropertyChangedCallback(codeCompleteCallback)
        binding = null
        super.onDestroyView()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view state is bound before the binding is stored, so the layout reads otpState as
        // soon as it is attached.
        return FragmentTwoFaVerificationConfirmationBinding.inflate(inflater, container, false).also { b ->
            b.viewState = flowViewModel.otpState
            binding = b
        }.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        // Start the 15-minute countdown
        startCountdown();

        // The code input starts hidden on every view creation.
        binding?.otpInput?.visibility = View.GONE;

        val state = flowViewModel.otpState
        // Clears any previous entry, so coming back to this screen always starts with an empty
        // code.
        state.smsCodeInput.set("")
        state.codeComplete.addOnPropertyChangedCallback(codeCompleteCallback)

        // Only EMAIL and SMS set the title and the masked address. Any other method keeps the
        // layout's defaults.
        when (state.pendingMethod) {
            VerificationMethod.EMAIL -> {
                binding?.verificationConfirmationTitle?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.verificationConfirmationTitle?.setSubtitle(getString(R.string.sign_up_verification_confirmation_subtitle_email))
                binding?.verificationConfirmationSentTo?.text = state.emailInput.get().maskEmailAddress();
                binding?.enterCodeText?.text = getString(R.string.sign_up_verification_confirmation_enter_email_code)
            }
            VerificationMethod.SMS -> {

                binding?.verificationConfirmationTitle?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.verificationConfirmationTitle?.setSubtitle(getString(R.string.sign_up_verification_confirmation_subtitle_mobile))

                binding?.verificationConfirmationSentTo?.text = state.phoneNumber.maskPhoneNumberDigits();
                binding?.enterCodeText?.text = getString(R.string.sign_up_verification_confirmation_enter_sms_code)
            }

            else -> {}
        }

        binding?.lChangeCode?.setOnClickListener{
            // Pops back to the method-choice screen and keeps that screen (inclusive is false), so
            // the user can pick another delivery method.
            findNavController(this).popBackStack(R.id.two_factor_select_code_delivery_fragment, false)
        }

        binding?.removeOtpView?.setOnClickListener {
            // The scroll is posted 50 ms later rather than run inline, so fullScroll(FOCUS_DOWN)
            // happens after this click is handled. Focus moves to the first code field straight
            // away.
            binding?.verificationConfirmationScrollView?.postDelayed({ binding?.verificationConfirmationScrollView?.fullScroll(ScrollView.FOCUS_DOWN) }, 50)
            binding?.otpInput?.focusToFirstField()

        }

        // Resend (kind 0) and help (kind 1).
        binding?.resendOtpText?.setOnClickListener(ClickHandler(this, 0))
        binding?.twoFaHelpLink?.setOnClickListener(ClickHandler(this, 1))

        binding?.humanSupportButton?.setOnClickListener{
            val action = AccountSummaryFragmentDirections.actionTransaction()
            findNavController(this).navigate(action)
        }

        // Send and resend share the same handlers. The activity spinner is shown while a request
        // runs and hidden when it ends.
        flowViewModel.sendCodeRequest.observeRequest(
            viewLifecycleOwner,
            { showCodeSentAndRestartTimer() },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { handleVerificationError(it) }
        )

        flowViewModel.resendCodeRequest.observeRequest(
            viewLifecycleOwner,
            { showCodeSentAndRestartTimer() },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { handleVerificationError(it) }
        )

        // success → flow-specific navigation (subclass decides where to go)
        flowViewModel.verifyCodeRequest.observeRequest(
            viewLifecycleOwner,
            { response ->
                val msg = when (response) {
                    // EXPIRED, ERROR and a null response each produce a message, which leads to
                    // the unable-to-proceed navigation below.
                    TwoFaResponse.EXPIRED -> getString(R.string.two_fa_code_expired)
                    TwoFaResponse.ERROR -> getString(R.string.two_fa_code_not_valid)
                    null -> getString(R.string.two_fa_code_not_valid)
                    // SUCCESS hands control to the subclass and returns null, so no error screen
                    // is opened. Any other response value also gives null and does nothing.
                    TwoFaResponse.SUCCESS -> {
                        onCodeVerified()
                        null;
                    }
                    else -> null
                }
                // CodeDeliveryNavFirst.INSTANCE are used here, while the error paths below use
                // navigateUnlessCurrent with no options.
                if (msg != null) {
                    navigateWithOptions(
                        R.id.two_factor_unable_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to msg.sanitize(),
                            "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT
                        ),
                        CodeDeliveryNavFirst.INSTANCE
                    );
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { handleVerificationError(it) }
        )
    }

    // ── Shared error mapping ─────────────────────────────────────────────────

    private fun handleVerificationError(e: ApiException?) {
        // Only exceptions whose errorResponse code is 500 are classified further. A null
        // exception, or a code such as 400, skips straight to the generic dialog at the bottom.
        // The branches are checked in order, so an OTP mismatch wins over the other checks.
        if (e != null && e.errorResponse?.code == 500) {
            when {
                e.isOtpMismatchError() -> {
                    navigateUnlessCurrent(
                        R.id.two_factor_unable_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to getString(R.string.mfa_error_incorrect_confirmation_code).sanitize(),
                            "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT
                        )
                    );
                }
                // A locked account and too many attempts are handled the same way: a
                // login-unsuccessful screen whose back action is FORCE_LOGOUT.
                e.isAccountLockedError() || e.isTooManyAttemptsError() -> {
                    navigateUnlessCurrent(
                        R.id.unable_proceed_login_fragment,
                        bundleOf(
                            "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                            "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                        )
                    );
                }
                // The dialog's positive button calls requestMfaRestart, so a subclass override
                // decides how the flow restarts.
                e.isSessionTimeoutError() -> {
                    requireBaseActivity().showMessageDialog(
                        null,
                        getString(R.string.two_fa_restart_message)
                    ) { which -> TwoFactorFragmentAction(this).invoke(which) }
                }
                else -> requireBaseActivity().showErrorDialog(
                    message = e.errorResponse?.description?.sanitize()
                        ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().sanitize() }
                        ?: getString(R.string.unknown_error_message)
                )
            }
        } else {
            // The description is sanitized, turned into plain text with HtmlCompat.fromHtml, then
            // sanitized again. If there is no exception, response or description, the
            // unknown-error string is shown.
            requireBaseActivity().showErrorDialog(
                message = e?.errorResponse?.description?.sanitize()
                    ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().sanitize() }
                    ?: getString(R.string.unknown_error_message)
            )
        }
    }

    /**
     * Starts the countdown timer from 15 minutes and updates the UI text.
     */
    fun startCountdown() {
        // Reset color to black in case it was red
        context?.getColor(R.color.black)?.let { binding?.resendOtpText?.setTextColor(it) }

        // 900000 ms with a 1000 ms interval gives about 900 ticks of one second each, that is 15
        // minutes. The new timer replaces whatever was in c_2.i.
        c_2.i = object : CountDownTimer(900000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms left gives 125 s, which is minutes 2 and seconds 5, shown
                // as "02m 05s".
                val minutes = (millisUntilFinished / 1000) / 60
                val seconds = (millisUntilFinished / 1000) % 60

                // On the sign-in destination the label comes from the app resource. Elsewhere it
                // is looked up by key through getLanguageString.
                val timerText = if(isCurrentDestination(R.id.sign_in_fragment)){
                    "${context?.getString(R.string.otp_timer_process)} ${String.format("%02dm %02ds", minutes, seconds)}"
                }else {
                    "${"otp_timer_process".languageString} ${String.format("%02dm %02ds", minutes, seconds)}"
                }
                binding?.resendOtpText?.text = timerText
            }

            override fun onFinish() {
                // Set text to red when expired
                context?.getColor(R.color.red)?.let { binding?.resendOtpText?.setTextColor(it) }
                // The text colour turns red and the expired label is looked up by key, whatever
                // the destination.
                binding?.resendOtpText?.text = "otp_expired".languageString
            }
        }.start()
    }

    /**
     * Called only when a send or resend succeeds, so the timer restarts from the full 15 minutes
     * for each newly sent code.
     */
    private fun showCodeSentAndRestartTimer() {
        requireBaseActivity().showFragmentDialog(
            AlertDialogFragment.Factory.newInstance(
                getString(R.string.two_fa_code_sent),
                null,
                arrayOf(getString(android.R.string.ok))
            ),
            true
        )
        // The old timer is cancelled before the new one starts, so two timers never write to
        // resendOtpText at once.
        c_2.i?.cancel()
        startCountdown();
    }
}
