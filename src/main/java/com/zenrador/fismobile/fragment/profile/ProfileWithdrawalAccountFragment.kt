/*
 * The withdrawal (direct-deposit) account form of edit_profile_reimbursement_graph, opened when
 * direct deposit is the method continued with (ReimbursementMethodFragment's
 * edit_withdrawal_account_action), from the edit profile screen and from the onboarding's
 * reimbursement step, and from bill pay's withdrawal account (bill_pay_edit_withdrawal_account,
 * past its two-factor check). It shares the graph's ReimbursementMethodViewModel (scoped through
 * ProfileWithdrawalGraphProvider): the loaded profile fills the bank name, the account and
 * routing numbers and the checking/savings choice, the save button stores them on the server (each
 * number must match its confirmation). Once stored, the onboarding goes on
 * to its next step (as the skip button does, BranchClickListener case 16); in the profile,
 * ProfileWithdrawalAccountResultHandler leaves the form, back to the edit profile screen (from
 * bill pay, to home).
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.flex.fismobile.R
import app.account.EnumLabelMapper
import app.databinding.FormWithdrawalAccountBinding
import app.extensions.AccountNumberMask
import app.extensions.ObservableString
import app.extensions.ensureNetwork
import app.extensions.getLanguageString
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import app.extensions.show
import app.profile.ReimbursementMethodViewModel
import bank.BankInfoFields
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.activity.ActivityOnboarding
import injection.getViewModel

class ProfileWithdrawalAccountFragment : Fragment() {

    /**
     * The reimbursement graph's view model, shared with the method selection; opened from bill pay
     * (bill_pay_edit_withdrawal_account, outside that graph) the form keeps its own.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: ReimbursementMethodViewModel by lazy {
        val owner: () -> ViewModelStoreOwner = if (findNavController().currentDestination?.id == R.id.bill_pay_edit_withdrawal_account) { { this } }
            else ProfileWithdrawalGraphProvider(this) as () -> ViewModelStoreOwner
        getViewModel(this, ReimbursementMethodViewModel::class, owner)
    }

    private var binding: FormWithdrawalAccountBinding? = null

    /** The form's values; filled from the profile once it is loaded. */
    private var bankInfo: BankInfoFields? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FormWithdrawalAccountBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titledLayout?.run {
            setTitle(getLanguageString("direct_deposit_title"))
            setSubtitle(getLanguageString("direct_deposit_subtitle"))
        }
        binding?.helpText?.show()
        numberFields().forEach { it.transformationMethod = AccountNumberMask() }
        binding?.accountTypeSection?.accountTypeGroup?.setValue(listOf(AccountType.CHECKING, AccountType.SAVINGS).associateBy { getString(EnumLabelMapper.labelResId(it)) })

        viewModel.profileRequest.observe(viewLifecycleOwner,
            onSuccess = { user -> if (user != null) fill(BankInfoFields.from(user, true)) },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )
        // The profile is loaded by the method selection; opened again, the screen loads it itself.
        if (viewModel.profile == null) viewModel.load()

        viewModel.directDepositUpdate.observe(viewLifecycleOwner,
            onSuccess = { user ->
                if (user == null) return@observe
                if (activity is ActivityOnboarding) viewModel.submit(requireOnboardingActivity())
                else ProfileWithdrawalAccountResultHandler(this).invoke(0)
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )

        binding?.submitButton?.setOnClickListener {
            val info = bankInfo
            // A confirmation that differs from its number sends nothing.
            if (info != null && !(info.confirmAccountNumber.isValid && info.confirmRoutingNumber.isValid))
                requireBaseActivity().showErrorMessage(getString(R.string.hsa_contributions_account_save_error))
            else if (info != null && ensureNetwork(requireContext())) viewModel.saveDirectDeposit(info)
        }
        if (activity is ActivityOnboarding) {
            binding?.skipButton?.apply {
                setVisible(true)
                setOnClickListener { viewModel.submit(requireOnboardingActivity()) }
            }
        }
    }

    private fun numberFields(): List<EditText> = listOfNotNull(
        binding?.directDepositSection?.accountNumber,
        binding?.directDepositSection?.confirmAccountNumber,
        binding?.directDepositSection?.routingNumber,
        binding?.directDepositSection?.confirmRoutingNumber
    )

    /** Shows [info]'s values in the fields, which from then on write their edits into it. */
    private fun fill(info: BankInfoFields) {
        bankInfo = info
        binding?.accountTypeSection?.bankInfo = info
        val section = binding?.directDepositSection ?: return
        listOf(
            info.bankName to section.bankName,
            info.accountNumber to section.accountNumber,
            info.confirmAccountNumber to section.confirmAccountNumber,
            info.routingNumber to section.routingNumber,
            info.confirmRoutingNumber to section.confirmRoutingNumber
        ).forEach { (field, editText) ->
            editText.setText(field.text)
            ObservableString.bindEditText(field, editText)
            editText.doAfterTextChanged { field.value.set(it?.toString()) }
        }
    }
}
