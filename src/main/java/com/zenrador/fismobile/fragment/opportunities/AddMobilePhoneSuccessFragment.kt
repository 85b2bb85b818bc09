/*
 * Shows the confirmation after a phone is added, and its done button returns to the opportunity
 * screen.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentOpportunityAddMobilePhoneSuccessBinding

class AddMobilePhoneSuccessFragment : Fragment(com.flex.fismobile.R.layout.fragment_opportunity_add_mobile_phone_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The constructor's layout is already inflated, so bind attaches a binding to the existing
        // view; if bind returns null, no listener is set.
        DataBindingUtil.bind<FragmentOpportunityAddMobilePhoneSuccessBinding>(view)?.apply {
            doneButton.setOnClickListener {
                // inclusive false keeps opportunity_fragment on the back stack and removes every
                // destination above it.
                findNavController().popBackStack(com.flex.fismobile.R.id.opportunity_fragment, false)
            }
        }
    }
}
