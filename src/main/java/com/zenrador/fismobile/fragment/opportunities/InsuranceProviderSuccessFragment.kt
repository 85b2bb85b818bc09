/*
 * Shown once the insurance carrier is saved: one button goes back to where the carrier flow was
 * opened from (its arguments' buttonTitle and returnDirection), the other back to home.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvents
import app.databinding.FragmentInsuranceProviderSuccessBinding
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.insurance.InsuranceViewModel
import app.opportunity.InsuranceProviderFragmentArgs
import com.flex.fismobile.R
import injection.getViewModel

class InsuranceProviderSuccessFragment : Fragment() {

    private var binding: FragmentInsuranceProviderSuccessBinding? = null

    val viewModel: InsuranceViewModel by lazy {
        getViewModel(this, InsuranceViewModel::class, { findNavController().getBackStackEntry(R.id.insurance_carrier_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInsuranceProviderSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flow's arguments came with the graph (insurance_provider_fragment's arguments).
        val args = InsuranceProviderFragmentArgs.fromBundle(
            findNavController().getBackStackEntry(R.id.insurance_carrier_graph).arguments ?: Bundle()
        )
        binding?.carrierName?.text = viewModel.selectedCarrier.get()?.carrierName
        binding?.returnButton?.apply {
            setText(args.buttonTitle)
            // ClickActionListener's case 7 (back to it once that router builds): only the home
            // destination is sent to analytics.
            setOnClickListener { v ->
                if (args.returnDirection == R.id.home_fragment) {
                    v.requireBaseActivity().tracker.sendPlainEvent(AnalyticsEvents.INSURANCE_SUCCESS_HOME)
                }
                navigateUnlessCurrent(args.returnDirection)
            }
        }
        // ClickDispatcher's case 17 (back to it once that router builds).
        binding?.homeButton?.setOnClickListener { v ->
            if (ensureNetwork(requireContext())) {
                v.requireBaseActivity().tracker.sendPlainEvent(AnalyticsEvents.BACK_TO_HOME)
                navigateUnlessCurrent(R.id.home_fragment)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
