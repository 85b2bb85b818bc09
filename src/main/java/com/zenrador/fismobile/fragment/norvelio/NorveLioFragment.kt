/*
 * The start of online_repayment_graph: the balance due loaded from the server (and a note while a
 * repayment is being processed), a pay button that opens the pay screen for that balance, and a
 * button to the profile, where the bank account repayments are drawn from is kept. The view model
 * is the activity's, the one whose balanceAlert shows the side menu's repayment item.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.flex.fismobile.R
import app.databinding.FragmentNorveLioBinding
import app.extensions.ensureNetwork
import app.extensions.getLanguageString
import app.extensions.navigateUnlessCurrent
import app.norvelio.NorveLioViewModel
import app.ui2.OnlinePayFragmentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.MoneyFormatter

class NorveLioFragment : Fragment() {
    private var binding: FragmentNorveLioBinding? = null

    // Fetches the ViewModel from the parent activity
    private val viewModel: NorveLioViewModel by sharedViewModel()

    fun viewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<FragmentNorveLioBinding>(
        inflater, R.layout.fragment_online_repayment, container, false
    ).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.balanceDueLabel?.text = getLanguageString("online_repayment_balance_due")
        binding?.processingText?.text = getLanguageString("online_repayment_processing")
        binding?.payButton?.text = getLanguageString("online_repayment_pay_btn")
        binding?.bankAccountButton?.text = getLanguageString("online_repayment_bank_account_btn")

        // What listeners.BranchClickListener case 3 does: the pay form is rebuilt from the latest
        // balance due, so the pay screen never starts from an earlier form.
        binding?.payButton?.setOnClickListener {
            if (ensureNetwork(requireContext())) {
                viewModel.payFormState = NorveLioViewModel.PaymentAmountState(viewModel.balanceDue)
                navigateUnlessCurrent(R.id.repayment_pay, OnlinePayFragmentArgs(null, false).toBundle())
            }
        }
        // What app.ui2.ViewClickListener case 0 does.
        binding?.bankAccountButton?.setOnClickListener {
            if (ensureNetwork(requireContext())) navigateUnlessCurrent(R.id.profile_graph)
        }

        observeRepaymentLoad(viewModel.balanceAlert, "balance due") { alert ->
            // With the feature off nothing is fetched (null): the last known balance stays.
            binding?.balanceDueText?.text = MoneyFormatter.currency.format(alert?.balanceDue ?: viewModel.balanceDue)
            binding?.payButton?.isEnabled = viewModel.balanceDue > 0.0
            binding?.processingText?.visibility = if (alert?.hasTransactionProcessing() == true) View.VISIBLE else View.GONE
        }
        viewModel.loadBalanceAlert()
    }
}
