/*
 * Shows the direct-deposit form for the withdrawal account and handles the result of saving it. On
 * view creation it sets the titles, fills the checking/savings choice, masks the four number
 * fields and observes two results from the shared profile view model. A loaded profile becomes a
 * BankInfoFields that fills the form. A saved update leads either to a dialog or to the home
 * screen. Every view access goes through the nullable binding, so callbacks that arrive after the
 * view is gone do nothing.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import bank.BankInfoFields
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.flex.fismobile.R
import app.dialog.AccountValidationPrompt
import app.databinding.FormWithdrawalAccountBinding
import injection.getViewModel
import app.click.ErrorFormatter
import features.FeatureFlag
import accounts.details.PasswordVisibilityFocusListener
import logging.AppLogger
import app.account.EnumLabelMapper
import app.extensions.AccountNumberMask
import app.extensions.ObservableString
import app.extensions.getLanguageString
import app.extensions.requireBaseActivity
import app.extensions.setNavGraphState
import app.extensions.show
import app.profile.ProfileViewModel

class OpportunityWithdrawalAccountFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so code outside that window must
     * handle null.
     */
    private var binding: FormWithdrawalAccountBinding? = null
    /**
     * The view model is scoped to the activity, so other screens in that activity share its
     * profile state. The first read needs the fragment to be attached, or the cast fails.
     */
    private val viewModel: ProfileViewModel by lazy {
        getViewModel(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FormWithdrawalAccountBinding.inflate(inflater, container)
        // Setting the view model lets the layout's expressions read from it.
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep the old view hierarchy after the view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.titledLayout?.run {
            setTitle(getLanguageString("direct_deposit_title"))
            setSubtitle(getLanguageString("direct_deposit_subtitle"))
        }
        binding?.helpText?.run { show() }

        // Each label is read from resources and paired with its enum. mapOf keeps insertion order,
        // so checking comes before savings. If both labels were equal, the savings entry would
        // replace the checking one.
        binding?.accountTypeSection?.accountTypeGroup?.setValue(
            mapOf<String, AccountType>(
                AccountType.CHECKING.run { getString(EnumLabelMapper.labelResId(this)) to this },
                AccountType.SAVINGS.run { getString(EnumLabelMapper.labelResId(this)) to this }
            )
        )

        binding?.directDepositSection?.bankName?.hint = null
        // Holding the four fields in one array gives them the same hint, mask and focus behaviour.
        arrayOf(
            binding?.directDepositSection?.accountNumber,
            binding?.directDepositSection?.confirmAccountNumber,
            binding?.directDepositSection?.routingNumber,
            binding?.directDepositSection?.confirmRoutingNumber
        ).forEach {
            // Skips a field whose view is not present in the layout.
            it ?: return@forEach
            it.hint = null
            it.transformationMethod = AccountNumberMask()
            it.onFocusChangeListener = PasswordVisibilityFocusListener(it, 1)
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. A
        // successful load with a null user leaves the form unchanged.
        viewModel.profileLoad.observe(
            viewLifecycleOwner,
            onSuccess = { user ->
                if (user != null) {
                    // Update Data Binding
                    val newBankInfo = BankInfoFields.from(user, true)
                    binding?.bankInfo = newBankInfo
                    // Applies the new bankInfo at once, so the layout is current before the manual
                    // field bindings below run.
                    binding?.executePendingBindings()

                    // Force bindings for Form Fields
                    ObservableString.bindEditText(
                        newBankInfo.bankName, binding?.directDepositSection?.bankName
                    )
                    // Each success builds a new BankInfoFields and binds it, so any text typed
                    // before a reload is replaced by the profile's values.
                    ObservableString.bindEditText(
                        newBankInfo.accountNumber,
                        binding?.directDepositSection?.accountNumber
                    )
                    ObservableString.bindEditText(
                        newBankInfo.confirmAccountNumber,
                        binding?.directDepositSection?.confirmAccountNumber
                    )
                    ObservableString.bindEditText(
                        newBankInfo.routingNumber,
                        binding?.directDepositSection?.routingNumber
                    )
                    ObservableString.bindEditText(
                        newBankInfo.confirmRoutingNumber,
                        binding?.directDepositSection?.confirmRoutingNumber
                    )
                }
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { error ->
                AppLogger.log(
                    this,
                    ErrorFormatter.format(
                        requireBaseActivity(), error, null, "Error loading user: ", error
                    )
                )
            }
        )
        // A successful update opens a dialog only when the feature flag is on and the user still
        // needs a direct deposit update. In every other case it navigates home. A null user does
        // neither.
        viewModel.directDepositUpdate.observe(
            viewLifecycleOwner,
            onSuccess = { user ->
                if (user != null) {
                    if (viewModel.featureFlags.isEnabled(FeatureFlag.UpdateDirectDepositInfo) &&
                        EnumLabelMapper.isEligible(user)
                    ) {
                        requireBaseActivity().showFragmentDialog(
                            AccountValidationPrompt.newInstance(
                                requireContext(),
                                OpportunityWithdrawalAccountNavigator(this)
                            ),
                            true
                        )
                    } else {
                        // Navigates to the home screen through the nav graph state, passing false.
                        setNavGraphState(R.id.home_fragment, this, false)
                    }
                }
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { error ->
                AppLogger.log(
                    this,
                    ErrorFormatter.format(
                        requireBaseActivity(),
                        error,
                        null,
                        "Error during updating an employee profile: ",
                        error
                    )
                )
            }
        )
        binding?.submitButton?.setOnClickListener {
            val info = binding?.bankInfo
            // As on the profile's form, a confirmation that differs from its number sends nothing.
            if (info != null && !(info.confirmAccountNumber.isValid && info.confirmRoutingNumber.isValid))
                requireBaseActivity().showErrorMessage(getString(R.string.hsa_contributions_account_save_error))
            else info?.let { viewModel.saveDirectDeposit(it) }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
