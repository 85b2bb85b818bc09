/*
 * The review step of making a contribution: the amount, the account, the bank account it is drawn
 * from and the date. Submit is enabled once the terms are accepted (EnabledToggleListener); it
 * sends the contribution and, once the server took it, opens the confirmation. A refusal is shown
 * as the server gave it.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.click.ErrorFormatter
import app.contribution2.ContributionPreviewVM
import app.contribution2.submit
import app.databinding.FragmentContributionPreviewBinding
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.ui.toggle.EnabledToggleListener
import com.flex.fismobile.R
import logging.AppLogger
import util.MoneyFormatter

class ContributionPreviewFragment : Fragment() {

    @JvmField
    var binding: FragmentContributionPreviewBinding? = null

    private val viewModelLazy = contributionGraphViewModel()

    val viewModel: ContributionPreviewVM get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentContributionPreviewBinding>(
            inflater, R.layout.fragment_contribution_preview, container, false
        ).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val request = viewModel.contributionRequest
        binding?.amountText?.text = MoneyFormatter.currency.format(request.contributionAmount.valueOrDefault(0.0))
        binding?.accountText?.text = request.account.get()?.displayHeader
        binding?.withdrawalAccountText?.text = request.withdrawalAccount.get()?.bankAcctNickName
        binding?.dateText?.text = request.contributionDate.get()?.let { contributionDateFormatter.format(it) }
        binding?.termsCheck?.setOnCheckedChangeListener(EnabledToggleListener(this, 0))
        // What app.callbacks.ClickRouter case 17 does: without an account the tap is ignored.
        binding?.submitButton?.setOnClickListener {
            if (ensureNetwork(requireContext())) {
                request.account.get()?.let { viewModel.submit(it) }
            }
        }
        viewModel.summaryLiveData.observe(
            viewLifecycleOwner,
            { navigateUnlessCurrent(R.id.contribution_confirmation_fragment) },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e ->
                val message = ErrorFormatter.format(requireBaseActivity(), e, null, "Error submitting contribution: ", e)
                AppLogger.error(this, message)
                requireBaseActivity().showError(message)
            },
        )
    }
}
