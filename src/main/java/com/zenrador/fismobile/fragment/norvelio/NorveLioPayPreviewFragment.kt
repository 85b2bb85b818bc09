/*
 * Shows a repayment preview: the formatted balance from the form state shared across the activity,
 * authorization text loaded for the form's amount, and a pay button. The layout binding is created
 * in onCreateView, read in onViewCreated and cleared in onDestroyView. Two observed streams on the
 * shared ViewModel drive the screen. The confirmation text fills the authorization view. The
 * loading stream shows or hides the activity spinner, logs failures, and on success opens the
 * success screen, passing along the balanceDuePaymentStatus navigation argument.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import logging.AppLogger
import app.click.ErrorFormatter
import com.flex.fismobile.R
import app.databinding.FragmentNorveLioPayPreviewBinding
import app.extensions.loadSanitizedHtml
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.ui.listeners.SummaryClickListener
import app.norvelio.NorveLioViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui2.OnlinePayPreviewFragmentArgs
import util.MoneyFormatter

class NorveLioPayPreviewFragment : Fragment() {
    /**
     * Holds the navigation arguments for this screen. Only balanceDuePaymentStatus is read, and it
     * is passed unchanged to the success screen.
     */
    private val payResultViewModel: OnlinePayPreviewFragmentArgs by navArgs()

    /**
     * Nullable because it exists only between onCreateView and onDestroyView. The binding?. calls
     * below do nothing once the view is gone.
     */
    private var binding: FragmentNorveLioPayPreviewBinding? = null

    // Fetches the ViewModel from the parent activity
    private val viewModel: NorveLioViewModel by sharedViewModel()

    fun viewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<FragmentNorveLioPayPreviewBinding>(
        inflater,
        R.layout.fragment_online_repayment_pay_preview,
        container,
        false
    ).apply {
        binding = this
        // Hands the shared ViewModel to the layout so its data-binding expressions can read it.
        viewModel = this@NorveLioPayPreviewFragment.viewModel
    }.root

    override fun onDestroyView() {
        // Dropped so the fragment, which can outlive its view, keeps no reference to a destroyed
        // view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Display pay amount
        binding?.balanceText?.text = MoneyFormatter.currency.format(viewModel.payFormState.balance)
        // Set submit button click listener
        binding?.payButton?.setOnClickListener(SummaryClickListener(5, this))

        // Observe pay loadable state to update the UI.
        // Generally, loading/error handling and navigation to the next screen should be automatic from this point on.
        viewModel.loading.observe(
            viewLifecycleOwner,
            {
                // Success handler: opens the success screen with a bundle that holds the single
                // flag that screen reads.
                navigateUnlessCurrent(
                    R.id.online_repayment_pay_success_fragment,
                    Bundle().apply {
                        putBoolean("balanceDuePaymentStatus", payResultViewModel.balanceDuePaymentStatus)
                    }
                )
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e ->
                AppLogger.error(
                    this,
                    ErrorFormatter.format(requireBaseActivity(), e, null, "Error submit repayment: ", e)
                )
            },
        )

        // Observed before loadAuthText is called at the end of this method, so the handlers are
        // already attached when the load starts.
        viewModel.confirmationText.observe(
            viewLifecycleOwner,
            { it ->
                binding?.authText.loadSanitizedHtml(it)
                // The spinner shown by the loading handler is hidden here on success and again in
                // the error handler, so both outcomes clear it.
                requireBaseActivity().hideSpinner()
            },
            { requireBaseActivity().showSpinner() },
            onError = { e ->
                requireBaseActivity().hideSpinner()
                Log.e(NorveLioPayPreviewFragment::class.java.canonicalName, "Error getting auth text: $e")
            },
        )

        // Our preview screen includes some authorization text.
        // We'll load that now:
        viewModel.loadAuthText(viewModel.payFormState.balance)
    }
}
