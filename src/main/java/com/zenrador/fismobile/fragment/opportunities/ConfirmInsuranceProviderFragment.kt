/*
 * The confirmation of the insurance carrier and plan picked in the carrier search. Confirming saves
 * it as the participant's insurance and opens the success screen.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentConfirmInsuranceProviderBinding
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.extensions.observeRequest
import app.extensions.requireBaseActivity
import app.insurance.InsuranceViewModel
import com.flex.fismobile.R
import injection.getViewModel

class ConfirmInsuranceProviderFragment : Fragment() {

    private var binding: FragmentConfirmInsuranceProviderBinding? = null

    val viewModel: InsuranceViewModel by lazy {
        // Scoped to the back stack entry of insurance_carrier_graph, so this screen reads the same
        // instance as the carrier search, where the carrier was picked; lazy, so the nav
        // controller is looked up only on first use.
        getViewModel(this, InsuranceViewModel::class, { findNavController().getBackStackEntry(R.id.insurance_carrier_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConfirmInsuranceProviderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no carrier selected, get() gives null and the carrier name stays empty.
        val carrier = viewModel.selectedCarrier.get()
        binding?.carrierName?.text = carrier?.carrierName
        // A carrier without a display name shows the no-plan label instead.
        binding?.planName?.text = carrier?.displayName ?: getString(R.string.insurance_provider_no_plan)
        // ViewClickListener's case 5 (the button goes back to it once that router builds).
        binding?.confirmButton?.setOnClickListener {
            if (ensureNetwork(requireContext())) {
                // Without a network nothing is sent.
                viewModel.addInsurance()
            }
        }
        // Tied to the view's lifecycle, so the observer goes with the view. A success opens the
        // success screen unless it is already current; an error goes to the activity's API error
        // display.
        viewModel.addInsuranceRequest.observeRequest(viewLifecycleOwner,
            onSuccess = { navigateUnlessCurrent(R.id.insurance_provider_success_fragment) },
            onError = { requireBaseActivity().showApiError(it, null) })
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view isn't kept.
        binding = null
        super.onDestroyView()
    }
}
