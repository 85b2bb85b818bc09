/*
 * The HSA contribution account form (nav graph hsa_contributions_account_form_fragment): the
 * external bank account the member contributes from, and the HSA account the contributions go to
 * (chosen here when the caller gave none). The member can fill the bank account from the direct
 * deposit account on file. Save stores it on the server and goes back.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import android.text.method.HideReturnsTransformationMethod
import app.extensions.AccountNumberMask
import app.databinding.FragmentHsaContributionsAccountFormBinding
import app.extensions.ObservableString
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.setVisibleIf
import app.extensions.show
import app.measurement.AppUtils
import app.profile.ContributionDetailViewModel
import app.profile.ui.AccountActionListener
import app.profile.ui.HsaContributionsAccountFormFragmentArgs
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.profile.AccountType
import injection.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Set as the layout's presenter in onCreateView, so the custodian arrow and the submit button
 * reach this fragment through onCancel and onConfirm.
 */
class HsaContributionsAccountFormFragment : Fragment(), AccountActionListener {

    companion object {
        /** The account type chosen when the form opens: the first of [ACCOUNT_TYPES] (checking). */
        const val DEFAULT_INDEX = 0

        /**
         * The order matters: DEFAULT_INDEX picks from it, the type dialog lists its entries in
         * this order, and a dialog choice is mapped back to an entry by its enum name.
         */
        private val ACCOUNT_TYPES = listOf(AccountType.CHECKING, AccountType.SAVINGS)
    }

    /**
     * Lazy, so requireArguments runs only on first use, after the fragment is attached; it throws
     * if the fragment was opened without arguments.
     */
    private val args: HsaContributionsAccountFormFragmentArgs by lazy {
        HsaContributionsAccountFormFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * The view model is built with the arguments' account and HSA custodian as its parameters; it
     * is first touched in onCreateView, which binds it to the layout.
     */
    private val viewModelLazy = lazy {
        getViewModel(this, ContributionDetailViewModel::class, null) {
            parametersOf(args.account, args.hsaCustodian)
        }
    }

    val viewModel: ContributionDetailViewModel
        get() = viewModelLazy.value

    /**
     * Non-null only between onCreateView and onDestroyView; each view callback reads it rather
     * than keeping its own reference.
     */
    @JvmField
    var binding: FragmentHsaContributionsAccountFormBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentHsaContributionsAccountFormBinding>(
            inflater, R.layout.fragment_hsa_contributions_account_form, container, false
        )
        binding.setViewModel(viewModel)
        binding.setPresenter(this)
        // The view lifecycle owner lets the layout's bound values update only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was set in onCreateView, so this return is only reached if the view is
        // already gone.
        val binding = binding ?: return
        val state = viewModel.state
        (binding.root as? com.zenrador.fismobile.view.TitledLinearLayout)?.setTitle(getString(R.string.hsa_contributions_account_title))
        binding.accountHolderContainer.setLabel(getString(R.string.hsa_contributions_account_holder))
        binding.bankNameContainer.setLabel(getString(R.string.hsa_contributions_account_bank_name))
        binding.accountNumberContainer.setLabel(getString(R.string.hsa_contributions_account_account_number))
        binding.routingNumberContainer.setLabel(getString(R.string.hsa_contributions_account_routing_number))
        binding.custodianContainer.setLabel(getString(R.string.hsa_contributions_account_custodian))
        binding.accountTypeText.text = getString(R.string.hsa_contributions_account_account_type)
        binding.directDepositText.text = getString(R.string.hsa_contributions_account_use_direct_deposit)
        binding.submitButton.text = getString(R.string.hsa_contributions_account_submit)
        // The visibility is read once here, so a later change to custodianVisible does not show or
        // hide the custodian row.
        binding.custodianContainer.setVisibleIf(state.custodianVisible.get())
        // It stays hidden until a loaded profile shows a direct deposit account on file.
        binding.directDepositText.hide()

        // the rules of each field follow its box, and a box with text marks its field touched
        ObservableString.bindEditText(state.accountHolder, binding.accountHolderEdit)
        ObservableString.bindEditText(state.bankName, binding.bankNameEdit)
        ObservableString.bindEditText(state.accountNumber, binding.accountNumberEdit)
        ObservableString.bindEditText(state.routingNumber, binding.routingNumberEdit)
        // the account number is readable only while its box has focus
        binding.accountNumberEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.accountNumberEdit.transformationMethod =
                if (hasFocus) HideReturnsTransformationMethod.getInstance() else AccountNumberMask.instance
        }

        // Tapping the account type label opens the checking or savings dialog.
        binding.accountTypeLabel.setOnClickListener { chooseAccountType() }

        // While the profile loads the activity's spinner shows, and it hides when loading
        // finishes; an API error is shown by the activity.
        viewModel.profileRequest.observe(
            viewLifecycleOwner,
            { profile ->
                // the direct deposit account can fill the form only when there is one on file
                if (profile != null && !profile.bankRoutingNumberLastDigits.isNullOrEmpty()) {
                    binding.directDepositText.show()
                }
            },
            { requireBaseActivity().showSpinner() },
            { requireBaseActivity().hideSpinner() },
            { error -> requireBaseActivity().showApiError(error, null) }
        )
        // Only errors are handled here; onCancel reads the loaded accounts from hsaAccountList.
        viewModel.hsaAccounts.observe(viewLifecycleOwner, onError = { error -> requireBaseActivity().showApiError(error, null) })
        // A successful save pops this form, returning to the screen that opened it.
        viewModel.saveRequest.observe(
            viewLifecycleOwner,
            { findNavController().popBackStack() },
            { requireBaseActivity().showSpinner() },
            { requireBaseActivity().hideSpinner() },
            { error -> requireBaseActivity().showApiError(error, null) }
        )
        // Only on first creation: a restored fragment skips both steps, so the type the member
        // picked is not reset to checking and the loads are not requested again.
        if (savedInstanceState == null) {
            state.accountType.set(ACCOUNT_TYPES[DEFAULT_INDEX])
            viewModel.load()
        }
    }

    private fun chooseAccountType() {
        // Each pair is (enum name, shown label), e.g. SAVINGS becomes ("SAVINGS", the savings
        // string); the name is the key that comes back as the dialog's choice.
        val labels = ACCOUNT_TYPES.map { type ->
            Pair(type.name, getString(if (type == AccountType.SAVINGS) R.string.direct_deposit_savings else R.string.direct_deposit_checking))
        }
        // Null when the form has no account type, so the dialog opens with nothing preselected.
        val current = labels.firstOrNull { it.first == viewModel.state.accountType.get()?.name }
        AppUtils.showSingleChoiceDialog(this, R.string.hsa_contributions_account_account_type, labels, current)
            .selectedItem.observe(viewLifecycleOwner) { chosen ->
                ACCOUNT_TYPES.firstOrNull { it.name == chosen?.first }?.let { viewModel.state.accountType.set(it) }
            }
    }

    /** The custodian arrow: choose the HSA account the contributions go to. */
    override fun onCancel() {
        val accounts = viewModel.hsaAccountList
        // Each account is keyed by its flexAccountId and shown by its displayHeader; the key is
        // what selectCustodian receives.
        val items = accounts.map { Pair(it.flexAccountId, it.displayHeader) }
        // The form's current account is preselected, or nothing when none is set.
        val current = viewModel.state.account.get()?.let { Pair(it.flexAccountId, it.displayHeader) }
        AppUtils.showSingleChoiceDialog(this, R.string.hsa_contributions_account_custodian, items, current)
            .selectedItem.observe(viewLifecycleOwner) { chosen -> viewModel.selectCustodian(chosen?.first as String?) }
    }

    /** Submit: saves the account, or shows the fields' errors. */
    override fun onConfirm() {
        viewModel.save()
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view tree.
        binding = null
        super.onDestroyView()
    }
}
