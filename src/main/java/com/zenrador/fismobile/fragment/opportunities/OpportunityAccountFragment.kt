/*
 * Gates the account view behind MFA and routes the user based on the account summary request. On
 * creation it checks MFA state in the shared profile view model, then either asks the summary view
 * model to open the account view or opens the cannot-proceed screen. Once the view exists, it
 * observes the summary request and maps each TwoFaAction or error to a destination, passing the
 * activity's showSpinner and hideSpinner as callbacks. Both view models are activity-scoped and
 * shared with other fragments.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.flex.fismobile.R
import databinding.OpportunityAccountFragmentBinding
import app.extensions.LocalizedStrings
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateUp
import app.extensions.requireBaseActivity
import app.contact.ContactPhoneFragment.BackButtonAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.AccountSummaryViewModel
import app.profile.ProfileViewModel
import app.bundles.BundleBuilder

class OpportunityAccountFragment : Fragment() {

    private val accountViewModel by sharedViewModel<ProfileViewModel>()
    private val opportunityViewModel by sharedViewModel<AccountSummaryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the check repeats whenever the fragment is created again, such as
        // after a configuration change.
        if (accountViewModel.isMfaVerified()) {
            //Show the account view
            opportunityViewModel.navigate(R.id.opportunity_view_account_fragment)

        } else {
            //MFA not verified: show the cannot-proceed screen
            val messageKey = LocalizedStrings.getLanguageString("mfa_error_for_edit_your_reimbursement_method")
            // BACK_BUTTON_ACTION is OPPORTUNITY_FRAGMENT here, while the blocked and error paths
            // below pass FORCE_LOGOUT.
            val args = BundleBuilder.bundleOf(
                    "MESSAGE_KEY" to messageKey,
                    "TITLE_KEY" to true,
                    "BACK_BUTTON_ACTION" to BackButtonAction.OPPORTUNITY_FRAGMENT
            )
            this.navigateUnlessCurrent(R.id.cannot_proceed_action, args)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout binds to the profile view model, not the summary view model observed below.
        val binding = OpportunityAccountFragmentBinding.inflate(inflater, container).apply {
            viewModel = accountViewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callbacks stop after onDestroyView and cannot
        // navigate from a destroyed view.
        opportunityViewModel.mfaRequest.observe(viewLifecycleOwner, { nextAction ->
            when (nextAction) {
                TwoFaAction.NONE -> {
                    // Leaves this fragment before opening the account view, so the account view
                    // replaces it on the back stack instead of stacking above it.
                    navigateUp()
                    this.navigateUnlessCurrent(R.id.opportunity_view_account_fragment)
                }
                // Unlike the other branches, this does not navigate up first.
                TwoFaAction.BLOCK -> {
                    val message = LocalizedStrings.getLanguageString("user_account_is_locked_out")
                    navigateUnlessCurrent(
                            R.id.cannot_proceed_action,
                            BundleBuilder.bundleOf("MESSAGE_KEY" to message, "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT)
                    )
                }
                else -> {
                    // Every action other than NONE and BLOCK leads to choosing how the 2FA code is
                    // delivered.
                    navigateUp()
                    navigateUnlessCurrent(
                            R.id.opportunity_2fa_select_code_delivery_fragment,
                            BundleBuilder.bundleOf("BACK_BUTTON_ACTION" to BackButtonAction.OPPORTUNITY_FRAGMENT)
                    )
                }
            }
        }, this.requireBaseActivity()::showSpinner, this.requireBaseActivity()::hideSpinner, { exception ->
            val isUnauthorized = exception?.errorResponse?.code == 401
            // The 401 check comes first, so an unauthorized error never reaches the lock check. A
            // null exception yields null, not 401, and falls through to showApiError with null.
            if (isUnauthorized) {
                val args = BundleBuilder.bundleOf("BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT)
                this.navigateUnlessCurrent(R.id.cannot_proceed_action, args)
            } else if (exception != null && LocalizedStrings.isAccountLockedError(exception)) {
                val message = LocalizedStrings.getLanguageString("user_account_is_locked_out")
                val args = BundleBuilder.bundleOf("MESSAGE_KEY" to message, "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT)
                this.navigateUnlessCurrent(R.id.cannot_proceed_action, args)
            } else {
                this.requireBaseActivity().showApiError(exception, null)
            }
        })
    }
}
