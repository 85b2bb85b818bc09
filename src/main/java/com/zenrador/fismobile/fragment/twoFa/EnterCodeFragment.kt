/*
 * Completes an in-app two-factor check: once the code verifies it navigates onward, and a restart
 * sends the flow back to the delivery-method screen. AccountSummaryViewModel is resolved with the
 * hosting activity as owner.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.lifecycle.ViewModelStoreOwner
import app.extensions.requireBaseActivity
import app.extensions.setNavGraphState
import app.profile.AccountSummaryViewModel
import app.twofactor.TwoFaConfirmationFragment
import com.flex.fismobile.R
import injection.getViewModel

class EnterCodeFragment : TwoFaConfirmationFragment() {

    private val viewModel : AccountSummaryViewModel by lazy {
        getViewModel(this, AccountSummaryViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    override val flowViewModel : AccountSummaryViewModel
        get() = viewModel

    override fun onCodeVerified() {
        // A null x means no navigation happens; otherwise toInt turns it into the action id.
        flowViewModel.x?.let {
            val actionId = it.toInt()
            if (flowViewModel.y) {
                flowViewModel.y = false
                requireBaseActivity().navigateTo(actionId)
            } else {
                // Pops the back stack up to and including the delivery-method screen, so the
                // code-entry steps leave the back stack.
                requireBaseActivity().navigateTo(actionId, popToId = { builder ->
                    builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false)
                })
            }
        }
    }

    override fun requestMfaRestart() {
        super.requestMfaRestart()
        setNavGraphState(R.id.two_factor_select_code_delivery_fragment, this, true)
    }
}
