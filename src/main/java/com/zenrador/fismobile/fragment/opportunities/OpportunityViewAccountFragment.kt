/*
 * Shows the user's direct-deposit bank account, either as a read-only summary or as an edit form.
 * On view creation it asks the activity-shared ProfileViewModel to load data and then observes
 * three requests. The user load picks summary or form depending on whether the account's last
 * digits exist. A finished update either opens a dialog or navigates home, and a finished submit
 * switches back to the form and refreshes the user. Back presses return to the reimbursement
 * method selector.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.account.EnumLabelMapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import bank.BankInfoFields
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.flex.fismobile.R
import app.dialog.AccountValidationPrompt
import app.databinding.FormViewWithdrawalAccountBinding
import app.click.ErrorFormatter
import app.extensions.AccountNumberMask
import app.extensions.getLanguageString
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.setNavGraphState
import app.extensions.show
import features.FeatureFlag
import ui.zenvilio.handlers.FocusChangeListener
import injection.getViewModel
import app.ui.listeners.SummaryClickListener
import logging.AppLogger
import app.opportunity.OpportunityViewAccountClickListener
import app.profile.ProfileViewModel
import java.util.Locale

class OpportunityViewAccountFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through safe calls and
     * does nothing while no view exists.
     */
    private var binding: FormViewWithdrawalAccountBinding? = null

    // shared with the host activity
    val viewModel: ProfileViewModel by lazy {
        // The lazy block first runs in onCreateView, where the layout variable is assigned, so the
        // fragment is attached to its activity by then.
        getViewModel(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Created once in onCreate but registered again with each new view lifecycle, so it survives
     * view recreation.
     */
    private var backPressCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Removing itself first stops this callback from intercepting the back press
                // again. Popping non-inclusively leaves the reimbursement method selector on top.
                this.remove()
                findNavController().popBackStack(R.id.fragment_reimbursement_method_selector, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        backPressCallback?.let {
            // Bound to viewLifecycleOwner, so the dispatcher drops the callback when the view is
            // destroyed.
            requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        return FormViewWithdrawalAccountBinding.inflate(inflater, container, false).also {
            binding = it
            it.viewModel = viewModel
        }.root
    }

    override fun onDestroyView() {
        // Removes the callback explicitly as well, so it is also gone before the view lifecycle
        // reaches its destroyed state.
        backPressCallback?.remove()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the observers are attached; the loaded user reaches this fragment only
        // through userRequest.
        viewModel.loadData()
        // The edit button uses DEFAULT_REQUEST_CODE (0) and the save button uses 1, so the same
        // listener type handles both actions.
        binding?.editButton?.setOnClickListener(OpportunityViewAccountClickListener(this, DEFAULT_REQUEST_CODE))
        binding?.editModeLayout?.setOnClickListener(SummaryClickListener(13, this))
        binding?.saveButton?.setOnClickListener(OpportunityViewAccountClickListener(this, 1))

        binding?.bankNameField?.hint = null
        // Only the routing and account number fields get AccountNumberMask and a focus listener;
        // the bank name field only loses its hint.
        listOfNotNull(binding?.routingNumberField, binding?.accountNumberField).forEach { field: TextView ->
            field.hint = null
            field.transformationMethod = AccountNumberMask.instance
            field.onFocusChangeListener = FocusChangeListener(1, field)
        }

        viewModel.userRequest.observe(viewLifecycleOwner, { user: ProfileUser? ->
            val accountNumber = user?.bankAccountNumberLastDigits

            // For example, null or "" gives 1 and opens the edit form, while "1234" gives 0 and
            // shows the summary.
            val requestCode = if (accountNumber.isNullOrEmpty()) 1 else 0

            if (requestCode == 0) {
                setEditMode(false)
                user?.let {
                    val bankInfoFields = BankInfoFields.from(it, false)
                    binding?.bankInfo = bankInfoFields
                    // Pending bindings run before the direct text assignments below, so these
                    // explicit values are set after the binding's own updates.
                    binding?.executePendingBindings()
                    binding?.bankNameField?.text = bankInfoFields.bankName.text
                    binding?.routingNumberField?.text = bankInfoFields.routingNumber.text
                    binding?.accountNumberField?.text = bankInfoFields.accountNumber.text
                    // The enum name is lowercased and its first character title-cased, so CHECKING
                    // becomes "Checking".
                    binding?.accountTypeField?.text =
                        bankInfoFields.accountType.get()?.name.toString().lowercase()
                            .replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(
                                    Locale.getDefault()
                                ) else it.toString()
                            }
                }
            } else {
                setEditMode(true)
            }

        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner,
            { error: ApiException ->
                val errorMessage = ErrorFormatter.format(
                    requireBaseActivity(),
                    error,
                    null,
                    "Error loading user: ",
                    error
                )
                // Load failures are only logged, unlike submit failures, which are shown to the
                // user through showApiError.
                AppLogger.logError(this@OpportunityViewAccountFragment, errorMessage)
            }
        )

        viewModel.updateRequest.observe(viewLifecycleOwner, { user: ProfileUser? ->
            user?.let {
                // The dialog needs both the UpdateDirectDepositInfo flag and an eligible user.
                // Otherwise the screen navigates to the home fragment, and a null user does
                // neither.
                if (viewModel.featureFlags.isEnabled(FeatureFlag.UpdateDirectDepositInfo) && EnumLabelMapper.isEligible(
                        it
                    )
                ) {
                    requireBaseActivity().showFragmentDialog(
                        AccountValidationPrompt.newInstance(
                            requireContext(),
                            OpportunityViewAccountNavigator(this@OpportunityViewAccountFragment)
                        ),
                        true
                    )
                } else {
                    setNavGraphState(R.id.home_fragment, this@OpportunityViewAccountFragment, false)
                }
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner,
            { error: ApiException ->
                val errorMessage = ErrorFormatter.format(
                    requireBaseActivity(),
                    error,
                    null,
                    "Error during updating an employee profile: ",
                    error
                )
                AppLogger.logError(this, errorMessage)
            }
        )

        // form submission
        viewModel.submitRequest.observe(viewLifecycleOwner, { user: ProfileUser? ->
            setEditMode(true)
            // when done saving, refresh summary view
            user?.let { viewModel.refreshUser(it) }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner,
            { error: ApiException -> requireBaseActivity().showApiError(error, null) })
    }

    /**
     * true hides the summary, shows the form and blanks the toolbar subtitle. false does the
     * reverse and sets the review-details subtitle. Both branches end by invalidating the toolbar.
     */
    private fun setEditMode(isEdit: Boolean) {
        if (isEdit) {
            binding?.viewModeLayout?.hide()
            binding?.editModeLayout?.show()
            binding?.toolbar?.title = getLanguageString("direct_deposit_title")
            binding?.toolbar?.subtitle = ""
            binding?.toolbar?.invalidate()
        } else {
            binding?.toolbar?.let {
                it.title = getLanguageString("direct_deposit_title")
                it.subtitle = getLanguageString("direct_deposit_review_details")
            }
            binding?.viewModeLayout?.show()
            binding?.editModeLayout?.hide()
        }
        binding?.toolbar?.invalidate()
    }

    companion object {
        /**
         * Request code the edit button passes to OpportunityViewAccountClickListener.
         */
        const val DEFAULT_REQUEST_CODE = 0
    }

}
