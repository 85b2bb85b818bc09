/*
 * Lets the user pick how the two-factor code is delivered, records that choice on the account
 * summary view model, and moves on to code entry.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.profile.AccountSummaryViewModel
import app.signup.coroutines.VerificationMethod
import app.twofactor.TwoFactorFragment
import com.flex.fismobile.R
import injection.getViewModel

class SelectCodeDeliveryFragment : TwoFactorFragment() {
    override val viewModel : AccountSummaryViewModel by lazy {
        getViewModel(this, AccountSummaryViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onDeliveryMethodSelected(verificationType: VerificationMethod) {
        // Only SMS and EMAIL are accepted; any other method throws IllegalArgumentException before
        // anything is stored or navigated.
        if (verificationType !in listOf(VerificationMethod.SMS, VerificationMethod.EMAIL)) {
            throw IllegalArgumentException("Invalid VerificationType $verificationType")
        }

        viewModel.otpState.pendingMethod = verificationType
        findNavController().navigate(R.id.two_factor_enter_code_action, null, null)
    }
}
