/*
 * Screen where the user confirms a bank account by typing three amounts, which are bound straight
 * into the view model built for the account passed in the navigation arguments. Two observed
 * streams, the summary text and the canSave flag, both end either in the success dialog or in
 * handleValidationResult. The failed-attempt counter lives on the main activity, not here, so it
 * carries over when this fragment is recreated. An outcome that is not the known unsuccessful
 * phrase resets that counter and leaves the screen.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.click.ErrorFormatter
import app.databinding.FragmentAccountValidationBinding
import app.dialog.AlertDialogFragment
import app.extensions.LocalizedStrings
import app.extensions.navigateUp
import app.extensions.requireBaseActivity
import app.extensions.requireMainActivity
import logging.logError
import app.profile.AccountValidationViewModel
import app.extensions.ObservableString
import app.profile.ui.AccountValidationFragmentArgs
import app.profile.ui.AccountValidationObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class AccountValidationFragment : Fragment() {
    /**
     * Supplies the account handed to the view model and the popInclusive flag that decides how far
     * to navigate back.
     */
    private val navArgs by navArgs<AccountValidationFragmentArgs>()

    /** The same arguments, for AccountValidationObserver. */
    @JvmField
    val args = navArgs<AccountValidationFragmentArgs>()

    /**
     * Built on first access, which is in onCreateView, so navArgs are already readable by then.
     */
    private val viewModel by lazy {
        getViewModel<AccountValidationViewModel> { parametersOf(navArgs.account) }
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment does not keep
     * a destroyed view alive.
     */
    private var binding: FragmentAccountValidationBinding? = null

    fun handleValidationResult(result: String?) {
        if (result?.contains("Validation was unsuccessful") == true) {
            // Incremented before the when, so the first failure shows two tries left, the second
            // one try left, and the third or any later one lands in else.
            requireMainActivity().attemptCount++
            when (requireMainActivity().attemptCount) {
                1 -> {
                    requireBaseActivity().showErrorDialog(
                        LocalizedStrings.getLanguageString("profile_account_validation_failure"),
                        LocalizedStrings.getLanguageString("profile_validation_un_successful_try_remaining_error_message"),
                        LocalizedStrings.getLanguageString("profile_two_tries_remaining")
                    )
                }
                2 -> {
                    requireBaseActivity().showErrorDialog(
                        LocalizedStrings.getLanguageString("profile_account_validation_failure"),
                        LocalizedStrings.getLanguageString("profile_validation_un_successful_try_remaining_error_message"),
                        LocalizedStrings.getLanguageString("profile_one_try_remaining")
                    )
                }
                else -> {
                    requireBaseActivity().showErrorDialog(
                        LocalizedStrings.getLanguageString("profile_account_validation_failure"),
                        LocalizedStrings.getLanguageString("profile_validation_un_successful_final_try_error_message"),
                        LocalizedStrings.getLanguageString("profile_final_try")
                    )
                }
            }
        } else {
            // Any other outcome, including null from canSave, ends the validation run, so the next
            // run starts counting from one again.
            requireMainActivity().attemptCount = 0
            requireBaseActivity().showMessageDialog(
                LocalizedStrings.getLanguageString("profile_validation_un_successful"),
                LocalizedStrings.getLanguageString("profile_validation_un_successful_message"),
                onButtonClick = {
                    navigateUp()
                    if (navArgs.popInclusive) {
                        // A second step back also removes the screen that opened this one when
                        // popInclusive is set.
                        navigateUp()
                    }
                })
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccountValidationBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe calls are used because binding is nullable, though it is always set here since
        // onCreateView runs first.
        binding?.messageText?.text =
            util.TextUtils2.fromHtml(
                LocalizedStrings.getLanguageString("profile_account_validation_message"), 0
            )
        // Connects each input field to its amount in the view model, so what the user types is
        // read from there.
        ObservableString.bindEditText(viewModel.amounts.contributionAmount, binding?.firstAmountInput)
        ObservableString.bindEditText(viewModel.amounts.employerAmount, binding?.secondAmountInput)
        ObservableString.bindEditText(viewModel.amounts.totalAmount, binding?.thirdAmountInput)

        // Only the exact success sentence counts as success; any other text goes to
        // handleValidationResult, which counts it as a failed try only if it holds the
        // unsuccessful phrase.
        viewModel.summary.observe(viewLifecycleOwner, { result ->
            if (result?.contains("Validation was successful. Now your direct deposit bank account is active.") == true) {
                showSuccessDialog()
            } else {
                handleValidationResult(result)
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { error ->
            logError(ErrorFormatter.format(requireBaseActivity(), error, null, "Error in validation: ", error))
        }
        // True shows success; false or null calls handleValidationResult with null, which resets
        // the counter and navigates back.
        viewModel.canSave.observe(viewLifecycleOwner, { result ->
            if (result == true) {
                showSuccessDialog()
            } else {
                handleValidationResult(null)
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { error ->
            logError(ErrorFormatter.format(requireBaseActivity(), error, null, "Error in validation: ", error))
        }
    }

    private fun showSuccessDialog() {
        // The button click is handled by AccountValidationObserver, which receives this fragment.
        requireBaseActivity().showFragmentDialog(
            AlertDialogFragment.newInstance(
                description = LocalizedStrings.getLanguageString("profile_account_validation_success_message"),
                title = LocalizedStrings.getLanguageString("profile_account_validation_success"),
                actions = arrayOf(LocalizedStrings.getLanguageString("ok")),
                onActionSelected = AccountValidationObserver(this)::invoke
            ),
            true
        )
    }
}
