/*
 * The code step of adding a mobile phone (action_add_mobile_phone_submit_code, from
 * AddMobilePhoneFragment's "Send code"): a code goes by text message to the number typed there (the
 * "phone" argument) and is entered on the two-factor code screen. Once the code checks out, the
 * adding screen is told (fragment result RESULT_KEY) and shown again; it saves the phone and
 * completes the ADD_MOBILE_PHONE opportunity.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.profile.AccountSummaryViewModel
import app.signup.coroutines.VerificationMethod
import app.twofactor.TwoFaConfirmationFragment
import injection.getViewModel

class AddMobilePhoneCodeFragment : TwoFaConfirmationFragment() {

    private val viewModel: AccountSummaryViewModel by lazy {
        getViewModel(this, AccountSummaryViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    override val flowViewModel: AccountSummaryViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The code is sent once, to the new number; a resend goes the same way (pending method SMS).
        if (savedInstanceState == null) {
            flowViewModel.otpState.phoneNumber = arguments?.getString(PHONE_KEY).orEmpty()
            flowViewModel.otpState.pendingMethod = VerificationMethod.SMS
            flowViewModel.sendCodeToPendingMethod()
        }
    }

    override fun onCodeVerified() {
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(PHONE_KEY to flowViewModel.otpState.phoneNumber))
        findNavController().popBackStack()
    }

    companion object {
        const val PHONE_KEY = "phone"
        const val RESULT_KEY = "addMobilePhoneCodeVerified"
    }
}
