/*
 * Routes the user from the bill-pay withdrawal account screen to editing the direct-deposit
 * account, or to 2FA or blocking screens. Once the view exists, the shared navController model's
 * twoFaAction stream picks the destination, while the public IP is loaded and copied into
 * formState. The withdrawal button and a fragment result carrying restartMfaFlow both go through
 * navigateToEditDirectDeposit, which is gated by a feature flag. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.bundles.BundleBuilder
import app.contact.ContactPhoneFragment
import app.databinding.FragmentBillPayWithdrawalAccountBinding
import features.FeatureFlag
import app.extensions.LocalizedStrings
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.login.ParametersProvider
import app.profile.AccountSummaryViewModel
import app.viewmodel.IpifyViewModel
import app.viewmodel.payment.WithdrawalViewModel
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.flex.fismobile.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WithdrawalAccountFragment : Fragment() {

    /**
     * Only non-null while the view exists, so it is read with ?. and does not keep the view alive
     * after teardown.
     */
    private var binding: FragmentBillPayWithdrawalAccountBinding? = null

    private val navController: AccountSummaryViewModel by sharedViewModel()

    private val reimbursementViewModel: IpifyViewModel by sharedViewModel()

    private val formState: ParametersProvider by inject()

    private val withdrawalViewModel: WithdrawalViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the root; the
        // layout binds directly to withdrawalViewModel.
        return FragmentBillPayWithdrawalAccountBinding.inflate(inflater, container, false)
            .also { binding ->
                binding.viewModel = withdrawalViewModel
                this.binding = binding
            }.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reaches the binding once the view is going away.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each action picks a destination: BLOCK shows the cannot-proceed screen with a locked-out
        // message and forced logout, NONE opens the edit screen directly, and any other value goes
        // to 2FA code delivery. The spinner callbacks come from the hosting activity.
        navController.mfaRequest.observe(viewLifecycleOwner,
            { action ->
                when (action) {
                    TwoFaAction.BLOCK -> {
                        val args = BundleBuilder.bundleOf(
                            "MESSAGE_KEY" to LocalizedStrings.getLanguageString("user_account_is_locked_out"),
                            "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                        )
                        navigateUnlessCurrent(R.id.cannot_proceed_action, args)
                    }
                    TwoFaAction.NONE -> navigateUnlessCurrent(R.id.bill_pay_edit_withdrawal_account)
                    else -> navigateUnlessCurrent(R.id.payment_2fa_select_code_delivery_fragment)
                }
            },
            this.requireBaseActivity()::showSpinner,
            this.requireBaseActivity()::hideSpinner,
            { failure ->
                if (failure?.errorResponse?.code == 401) {
                    // A 401 leads to the same cannot-proceed screen with forced logout, but
                    // without MESSAGE_KEY.
                    val bundle = BundleBuilder.bundleOf(
                        "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                    )

                    navigateUnlessCurrent(R.id.cannot_proceed_action, bundle)
                } else {
                    // A null failure gives null here, so the check fails and it falls through to
                    // the generic API error.
                    if (failure?.let { LocalizedStrings.isAccountLockedError(it) } == true) {
                        val bundle = BundleBuilder.bundleOf(
                            "MESSAGE_KEY" to LocalizedStrings.getLanguageString("user_account_is_locked_out"),
                            "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                        )

                        navigateUnlessCurrent(R.id.cannot_proceed_action, bundle)
                    } else {
                        this@WithdrawalAccountFragment.requireBaseActivity().showApiError(failure, null)
                    };
                }
            }
        )

        // Starts the IP load before observing. A null IP is stored as an empty string.
        reimbursementViewModel.loadIpify()
        reimbursementViewModel.publicIp
            .observe(viewLifecycleOwner, { publicIp ->
                formState.ipAddress = publicIp.orEmpty()
            },
                { this@WithdrawalAccountFragment.requireBaseActivity().showSpinner() },
                this.requireBaseActivity()::hideSpinner,
                { failure ->
                    this@WithdrawalAccountFragment.requireBaseActivity().showApiError(failure, null)
                }
            )

        binding?.withdrawalButton?.setOnClickListener {
            navigateToEditDirectDeposit()
        }
    }

    fun navigateToEditDirectDeposit() {
        // When the flag is off, the user sees a localized error and stays on this screen.
        if (withdrawalViewModel.featureFlags.isEnabled(FeatureFlag.UpdateDirectDepositInfo)) {
            navController.navigate(R.id.bill_pay_edit_withdrawal_account)
        } else {
            this.requireBaseActivity()
                .showErrorMessage(LocalizedStrings.getLanguageString("edit_profile_reimb_method_direct_deposit_error"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result from a following screen may ask to run the MFA flow again
        BundleBuilder.setResultListener(this) { _, bundle ->
            val startedFromIntent = bundle.getBoolean("restartMfaFlow", false)
            // Waits until the fragment is at least STARTED, because the result can arrive while it
            // is stopped. A missing restartMfaFlow key reads as false, so nothing happens.
            lifecycleScope.launchWhenStarted {
                if (startedFromIntent) {
                    navigateToEditDirectDeposit()
                }
            }
        }
    }
}
