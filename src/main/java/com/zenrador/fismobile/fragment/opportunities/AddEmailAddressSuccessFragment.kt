/*
 * Confirms that an email address was added and, when its primary button is tapped, leaves the
 * screen through the base activity.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentOpportunityAddEmailAddressSuccessBinding
import app.extensions.requireBaseActivity
import com.flex.fismobile.R

class AddEmailAddressSuccessFragment : Fragment(R.layout.fragment_opportunity_add_email_address_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: FragmentOpportunityAddEmailAddressSuccessBinding? = DataBindingUtil.bind(view)
        // If no binding is returned for the view, the button gets no listener.
        binding?.let {
            it.primaryButton.setOnClickListener {
                // Pops back to the email shared alerts screen instead of returning to the form.
                requireBaseActivity().popToEmailSharedAlertsFragment()
            }
        }
    }

    companion object {
        const val SUCCESS_DEFAULT_INDEX = 0

    }
}
