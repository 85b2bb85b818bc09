/*
 * The first step of making a contribution to an HSA: the account (from the arguments), the amount,
 * the bank account it is drawn from (a choice among the account's active external bank accounts)
 * and the contribution date (the date step). Continue is enabled while the request can be sent
 * (MakeContribution.canSubmit) and leads to the preview once the date passes the account's date
 * bounds (when the view model holds them).
 */
package com.zenrador.fismobile.fragment.contribution

import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.account.activeExternalBankAccounts
import app.contribution2.ContributionPreviewVM
import app.contribution2.loadContributionDates
import app.databinding.FragmentMakeContributionBinding
import app.extensions.ObservableString
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.measurement.AppUtils
import app.ui.toggle.MakeContributionFragmentArgs
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import kotlinx.coroutines.launch
import logging.AppLogger

class MakeContributionFragment : Fragment() {

    @JvmField
    var binding: FragmentMakeContributionBinding? = null

    private val viewModelLazy = contributionGraphViewModel()

    val viewModel: ContributionPreviewVM get() = viewModelLazy.value

    // Keeps the rows and the continue button in step with the request.
    private val requestChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showRequest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = MakeContributionFragmentArgs.fromBundle(requireArguments()).account
        viewModel.contributionRequest.run {
            if (this.account.get() == null && account != null) {
                // Opened for one account, the contribution goes to that account.
                viewModel.hsaAccounts = listOf(account)
                viewModel.accountLiveData.set(account)
                accountSelectionEnabled = false
                this.account.set(account)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentMakeContributionBinding>(
            inflater, R.layout.fragment_make_contribution, container, false
        ).also { binding = it }.root

    override fun onDestroyView() {
        viewModel.contributionRequest.run {
            listOf<Observable>(withdrawalAccount, contributionDate, canSubmit).forEach { it.removeOnPropertyChangedCallback(requestChanged) }
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val request = viewModel.contributionRequest
        binding?.contributionSummary?.account = request.account.get()
        binding?.amountField?.setText(request.contributionAmount.rawValue?.let { "%.2f".format(it) })
        // The amount rule (more than $1) follows the field's text.
        ObservableString.bindEditText(request.contributionAmount, binding?.amountField)
        binding?.amountField?.doAfterTextChanged { text ->
            request.contributionAmount.value.set(text?.toString()?.trim()?.removePrefix("$")?.replace(",", "")?.toDoubleOrNull())
            showRequest()
        }
        listOf<Observable>(request.withdrawalAccount, request.contributionDate, request.canSubmit).forEach { it.addOnPropertyChangedCallback(requestChanged) }

        // What accounts.details.ClickActionListener case 3 does: the account's active bank
        // accounts to choose from, by key with their nicknames.
        binding?.withdrawalAccountText?.setOnClickListener {
            val accounts = request.account.get()?.activeExternalBankAccounts ?: return@setOnClickListener
            val selected = request.withdrawalAccount.get()
            AppUtils.showSingleChoiceDialog(
                this,
                R.string.bill_pay_choose_account,
                accounts.map { Pair(it.extBankAcctKey.toString(), it.bankAcctNickName ?: "") },
                selected?.let { Pair(it.extBankAcctKey.toString(), it.bankAcctNickName ?: "") }
            ).selectedItem.observe(viewLifecycleOwner) { choice ->
                // What app.ui.toggle.SelectionObserver case 0 does: the chosen key's account, or
                // none when nothing matches.
                request.withdrawalAccount.set(accounts.firstOrNull { it.extBankAcctKey.toString() == choice?.first })
                loadDateBounds(request.withdrawalAccount.get()?.dataPartnerId)
            }
        }
        // What app.callbacks.ActionClickListener case 11 does.
        binding?.dateText?.setOnClickListener {
            requireBaseActivity().provideAnalyticsManager().logEvent(AnalyticsEvents.ContributionCompleteNewContribution)
            navigateUnlessCurrent(R.id.contribution_date_fragment)
        }
        binding?.continueButton?.setOnClickListener { onContinue() }
        showRequest()
    }

    /**
     * The contribution date limits of the chosen bank account's partner (the product partner the
     * date-limits call needs): onContinue checks the date against them once they are in.
     */
    private fun loadDateBounds(productPartner: String?) {
        viewModel.viewModelScope.launch {
            try {
                viewModel.loadContributionDates(productPartner)
            } catch (e: Exception) {
                AppLogger.log(viewModel, "Error loading the contribution dates: $e")
            }
        }
    }

    private fun showRequest() {
        val request = viewModel.contributionRequest
        binding?.accountText?.text = request.account.get()?.displayHeader
        binding?.withdrawalAccountText?.text = request.withdrawalAccount.get()?.bankAcctNickName
            ?: getString(R.string.contribution_make_contribution_choose_withdrawal_account)
        binding?.dateText?.text = request.contributionDate.get()?.let { contributionDateFormatter.format(it) }
            ?: getString(R.string.contribution_make_contribution_choose_date)
        binding?.continueButton?.isEnabled = request.canSubmit.get()
    }

    /**
     * What app.callbacks.ClickRouter case 18 does: a date of another year must fall in the
     * previous year's range; a current-year date, once the earliest date is known, in the current
     * year's range; otherwise the code's message is shown and the step stays.
     */
    private fun onContinue() {
        if (!ensureNetwork(requireContext())) return
        val request = viewModel.contributionRequest
        val date = request.contributionDate.get()
        val bounds = viewModel.dateBounds
        val message = when {
            date == null -> null
            request.contributionYear != PendingContributionYearEnumeration.CURRENT_YEAR ->
                if (viewModel.isInPrevYearRange(date.atStartOfDay())) null
                else getString(R.string.contribution_make_contribution_prior_date_err, contributionDateFormatter.format(date))
            bounds?.earliestContributionDate == null -> null
            bounds.currentYearRange == null || bounds.currentYearRange.isEmpty() ->
                getString(R.string.contribution_make_contribution_dates_range_is_empty)
            date in bounds.currentYearRange -> null
            else -> getString(
                R.string.contribution_make_contribution_current_year_err,
                contributionDateFormatter.format(bounds.earliestContributionDate.toLocalDate()),
                contributionDateFormatter.format(bounds.currentYearRange.endInclusive)
            )
        }
        if (message != null) {
            requireBaseActivity().showError(message)
            return
        }
        requireBaseActivity().tracker.logEvent(AnalyticsEvents.CONTRIBUTION_CONTINUE)
        navigateUnlessCurrent(R.id.contribution_preview_fragment)
    }
}
