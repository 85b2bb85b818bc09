/*
 * Shows the repayment success screen: the paid balance from the shared form state, a done button,
 * and confirmation text streamed from the ViewModel. The done button's label depends on the
 * balanceDuePaymentStatus navigation argument. A back-press callback is created in onCreateView
 * and registered with the activity dispatcher in onViewCreated, tied to the view lifecycle. It is
 * removed in onDestroyView, so pressing back leads home instead of to the preview screen. The
 * binding is created in onCreateView and cleared in onDestroyView.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import logging.AppLogger
import app.click.ErrorFormatter
import com.flex.fismobile.R
import app.databinding.FragmentNorveLioPaySuccessBinding
import app.extensions.getLanguageString
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateWithOptions
import app.extensions.requireBaseActivity
import app.extensions.setHtmlText
import app.norvelio.NorveLioViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui2.OnlinePaySuccessFragmentArgs
import util.MoneyFormatter

class NorveLioPaySuccessFragment : Fragment() {
    private val argsViewModel: OnlinePaySuccessFragmentArgs by navArgs()
    private var binding: FragmentNorveLioPaySuccessBinding? = null
    /**
     * Kept as a field so the same callback can be registered in onViewCreated and removed in
     * onDestroyView.
     */
    private var backCallback: OnBackPressedCallback? = null

    // Fetches the ViewModel from the parent activity
    private val viewModel: NorveLioViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Send the back button to the home screen instead
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Return the user to the home page
                remove() // Detach current callback
                navigateWithOptions(R.id.home_fragment, null) { builder ->
                    // Pop the back stack up to and including the home screen
                    builder.setPopUpTo(R.id.home_fragment, true, false)
                }
            }
        }

        return DataBindingUtil.inflate<FragmentNorveLioPaySuccessBinding>(
            inflater, R.layout.fragment_online_repayment_pay_success, container, false
        ).apply {
            binding = this
            // The layout reads the shared form state directly through this variable.
            form = viewModel.payFormState
        }.root
    }

    override fun onDestroyView() {
        // Removed explicitly as well as through the lifecycle owner, so a callback from a
        // destroyed view cannot fire.
        backCallback?.remove()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set back button navigation behavior
        backCallback?.let {
            requireBaseActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, it
            )
        }

        binding?.amountText?.text = MoneyFormatter.currency.format(viewModel.payFormState.balance)

        // Button label depends on whether the balance was paid in full
        binding?.doneButton?.text = getLanguageString(
            if (argsViewModel.balanceDuePaymentStatus)
                "back"
            else
                "online_repayment_success_btn"
        )

        // What app.ui2.ViewClickListener case 1 does (its isFromAccountTab is this balanceDuePaymentStatus).
        binding?.doneButton?.setOnClickListener { navigateUnlessCurrent(if (argsViewModel.balanceDuePaymentStatus) R.id.account_activity_graph else R.id.home_fragment) }

        // The spinner is shown while loading and hidden by the next handler. Failures are only
        // logged, so the screen keeps its current content.
        viewModel.avoidOverpaymentTips.observe(
            viewLifecycleOwner,
            onSuccess = { it -> binding?.confirmationText?.setHtmlText(it) },
            { requireBaseActivity().showSpinner() },
            requireBaseActivity()::hideSpinner,
            { e ->
                AppLogger.error(
                    this, ErrorFormatter.format(
                        requireBaseActivity(), e, null, "Error loading confirmation text: ", e
                    )
                )
            },
        )
        // Started after the observer above is attached, so its handlers receive every state of
        // this load.
        viewModel.loadConfirmationText()
    }
}
