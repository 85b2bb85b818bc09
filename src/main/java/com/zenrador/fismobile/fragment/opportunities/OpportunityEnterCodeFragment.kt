/*
 * The code entry of the direct-deposit opportunity's two-factor gate: once the code sent from
 * OpportunitySelectCodeDeliveryFragment verifies, it goes on to the destination the gate kept in the
 * shared AccountSummaryViewModel (the account view), taking the code screens off the back stack; a
 * restart goes back to the delivery screen.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.extensions.requireBaseActivity
import app.opportunity.OpportunityEnterCodeRestartLambda
import app.profile.AccountSummaryViewModel
import app.twofactor.TwoFaConfirmationFragment
import com.flex.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OpportunityEnterCodeFragment : TwoFaConfirmationFragment() {

    override val flowViewModel: AccountSummaryViewModel by sharedViewModel()

    override fun onCodeVerified() {
        flowViewModel.x?.let { destination ->
            requireBaseActivity().navigateTo(destination, popToId = { builder ->
                builder.setPopUpTo(R.id.opportunity_2fa_select_code_delivery_fragment, true, false)
            })
        }
    }

    override fun requestMfaRestart() {
        OpportunityEnterCodeRestartLambda(this).invoke(0)
    }
}
