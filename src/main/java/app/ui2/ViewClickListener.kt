/*
 * Handles clicks for many screens through one listener. The integer action picks a branch, and
 * that branch casts target to the one fragment, view, adapter or callback type it expects before
 * acting. Most fragment branches run only when ensureNetwork returns true for the fragment's
 * context. They then navigate, call a view model, or open a dialog whose result is observed
 * through SwitchObserver, while the view branches mostly forward the click to an inner control or
 * a callback. A target of the wrong type for its action throws ClassCastException at the cast,
 * before any side effect.
 */
package app.ui2

import android.view.View
import androidx.core.os.bundleOf
import app.account.ui.AccountUiView
import app.callbacks.SwitchObserver
import quanotix.ui.CategoriesAdapter
import features.FeatureFlag
import app.contact.ContactPhoneFragment
import app.ui.funding.DependentItemView
import app.dialogs.showNumberPickerDialog
import app.dialogs.showSelectOptionsDialogBasic
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings
import app.extensions.ensureNetwork
import app.extensions.requireBaseActivity
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateWithOptions
import app.extensions.requireOnboardingActivity
import app.signin.LoginViewModel
import app.signup.coroutines.OtpVerificationState
import app.signup.coroutines.VerificationMethod
import app.transactions.SearchQueryUpdate
import app.twofactor.TwoFactorCodeFragment
import app.twofactor.TwoFactorHelpFragment
import app.twofactor.UnableToProceedNavOptions
import app.widgets.StaticContentView
import app.wizard.SelectionPageView
import app.wizard.SummaryPageView
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPaySuccessFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment
import com.zenrador.fismobile.fragment.profile.EditDependentFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment
import com.zenrador.fismobile.fragment.signup.SignUpCredentialsFragment
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment
import com.zenrador.fismobile.fragment.signup.SignUpFragment
import com.zenrador.fismobile.fragment.signup.SignUpQuestionsFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.view.AutoSizeFontSpinnerView
import com.zenrador.fismobile.view.ConfirmationCodeEditView
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView
import com.flex.fismobile.R

/**
 * Shared click listener: [action] selects the handler and [target] is the object it acts on.
 */
class ViewClickListener(val action: Int, val target: Any) : View.OnClickListener {

    /**
     * Only action 21 reads the clicked view v, and it requires v to be non-null. Every other
     * action works from target alone.
     */
    override fun onClick(v: View?) {

        when (action) {
            0 -> {

                val myView = target as NorveLioFragment

                if (ensureNetwork(myView.requireContext())) {
                    myView.navigateUnlessCurrent(R.id.profile_graph)
                }
            }

            1 -> {
                val myView = target as NorveLioPaySuccessFragment

                // After payment success, the destination depends on the navigation args:
                // isFromAccountTab true goes to the account activity graph, and false goes to
                // home.
                myView.navigateUnlessCurrent(
                    if (myView.args.value.isFromAccountTab) R.id.account_activity_graph else R.id.home_fragment
                )
            }

            2 -> {
                val myView = target as AddEmailAddressFragment

                if (ensureNetwork(myView.requireContext())) {
                    myView.viewModel.value.sendEmail()
                }
            }
            3 -> {
                val myView = target as AddMobilePhoneFragment

                // Unlike most fragment actions, this one has no network check. It submits the
                // phone form with the hosting onboarding activity.
                myView.form.submit(myView.requireOnboardingActivity())
            }

            4 -> {

                val myView = target as AddMobilePhoneSuccessFragment

                if (ensureNetwork(myView.requireContext())) {
                    myView.navigateUnlessCurrent(R.id.home_fragment)
                }
            }

            5 -> {
                val myView = target as ConfirmInsuranceProviderFragment

                if (ensureNetwork(myView.requireContext())) {
                    myView.viewModel.addInsurance()
                }
            }

            6 -> {

                val myView = target as PharmacySearchFragment

                // The picker options come from the distance string array, and the initial value is
                // the current distance or "10" when none is set. Observing with viewLifecycleOwner
                // stops result delivery once the fragment's view is destroyed.
                val distanceList =
                    myView.resources.getStringArray(R.array.distance_list_find_store).toList()

                myView.showNumberPickerDialog(
                    R.string.find_care_search_distance,
                    R.string.distance_template_find_store,
                    distanceList,
                    myView.viewModel.distance.get() ?: "10"
                )
                    .resultLiveData()
                    .observe(myView.viewLifecycleOwner, SwitchObserver(13, myView))
            }

            7 -> {
                val myView = target as EditDependentFragment

                if (ensureNetwork(myView.requireContext())) {

                    // Each states entry is split on "|" into a key and a display value, so
                    // "AB|Alpha" becomes ("AB", "Alpha"). An entry without "|" throws at array[1].
                    // Entries with an empty key, such as "|Alpha", are dropped.
                    val statesList = myView.resources.getStringArray(R.array.states).map {
                        val array = it.split("|")
                        val key = array[0]
                        val value = array[1]

                        key to value
                    }.filter {
                        it.first.isNotEmpty()
                    }

                    val title = LocalizedStrings.get("profile_state")

                    // The preselected pair is the one whose key equals the current address state.
                    // If no key matches, it is null.
                    val initialValue = statesList.firstOrNull {
                        it.first == myView.viewModel.address.state
                    }

                    myView.showSelectOptionsDialogBasic(title, statesList, initialValue)
                        .resultLiveData()
                        .observe(myView.viewLifecycleOwner, SwitchObserver(14, myView))
                }
            }

            8 -> {
                val myView = target as EditProfileFragment

                if (ensureNetwork(myView.requireContext())) {

                    // Only with MFA enabled does the view model navigate to the reimbursement
                    // graph. Otherwise the user goes to the cannot-proceed screen with a localized
                    // message, TITLE_KEY set to true, and a back button that closes the fragment.
                    if (myView.securityViewModel.isMfaEnabled()) {
                        myView.profileViewModel.value.navigateToGraph(R.id.edit_profile_reimbursement_graph)
                    } else {

                        myView.navigateUnlessCurrent(
                            R.id.cannot_proceed_action,
                            bundleOf(
                                "MESSAGE_KEY" to LocalizedStrings.get("mfa_error_for_edit_your_reimbursement_method"),
                                "TITLE_KEY" to true,
                                "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT
                            )
                        )
                    }
                }
            }

            9 -> {
                val myView = target as ReimbursementMethodFragment

                if (ensureNetwork(myView.requireContext())) {
                    // With no method selected, nothing happens. Direct deposit needs both the
                    // update and view feature flags to open the withdrawal account editor, and
                    // otherwise shows an alert. Any other method makes the view model emit its
                    // reimbursement info.
                    when (myView.viewModel.form.selectedReimbursementMethod) {
                        null -> {}

                        ReimbursementMethod.DIRECT_DEPOSIT -> {

                            if (myView.featureFlags
                                    .isEnabled(FeatureFlag.UpdateDirectDepositInfo) &&
                                myView.featureFlags.isEnabled(FeatureFlag.ViewDirectDepositInfo)
                            ) {
                                myView.requireBaseActivity()
                                    .findAndNavigate(R.id.edit_withdrawal_account_action)
                            } else {

                                myView.requireBaseActivity()
                                    .alertDialogPositiveBasic(
                                        if (DeviceUtils.hasLocalStrings()) {
                                            myView.context?.getString(R.string.edit_profile_reimb_method_direct_deposit_error)
                                        } else {
                                            LocalizedStrings.get("edit_profile_reimb_method_direct_deposit_error")
                                        }
                                    )
                            }
                        }

                        else -> {
                            myView.viewModel.getParseReimbursementInfoLiveDataAndEmit()
                        }
                    }
                }
            }

            10 -> {

                val myView = target as ProviderDetailsFragment

                if (ensureNetwork(myView.requireContext())) {
                    myView.navigateUnlessCurrent(R.id.home_fragment)
                }
            }

            11 -> {
                val myView = target as SignUpCredentialsFragment

                if (ensureNetwork(myView.requireContext())) {
                    // The keyboard is hidden before the view model emits its navigate-next event.
                    myView.requireBaseActivity()
                        .hideKeyboard()

                    myView.viewModel.navigateNextLiveDataAndEmit()
                }
            }

            12 -> {
                val myView = target as SignUpEmployeeFragment

                // With no braces, only the onNextClicked call depends on the network check.
                if (ensureNetwork(myView.requireContext()))
                    myView.onNextClicked()
            }

            13 -> {
                val myView = target as SignUpFragment

                // This toggles the terms checkbox without a network check; a null binding or
                // checkbox makes the click do nothing.
                myView.binding?.acceptTermsCheckbox?.toggle()
            }

            14 -> {

                val myView = target as SignUpQuestionsFragment

                if (ensureNetwork(myView.requireContext())) {
                    myView.navigateUnlessCurrent(R.id.sign_up_confirmation_fragment)
                }
            }

            15 -> {
                val myView = target as SignUpVerificationFragment

                if (ensureNetwork(myView.requireContext())) myView.viewModel.let {

                    // The verification method follows the selected position. Position 0 with a
                    // non-blank email gives EMAIL. A position above 0 with at least one non-blank
                    // phone number gives SMS; for example, position 1 with phones ["", "x"] gives
                    // SMS. Any other case yields null, and the click does nothing.
                    val value = it.verification.state

                    fun getVerificationTypeTarget(): Pair<OtpVerificationState, VerificationMethod>? {

                        return when {
                            value.selection.position == 0 &&
                                    !value.email.get().isNullOrBlank() ->
                                myView.viewModel.verification.state to VerificationMethod.EMAIL

                            value.selection.position > 0 &&
                                    value.phoneNumbers.get()?.any { it.isNotBlank() } == true ->
                                myView.viewModel.verification.state to VerificationMethod.SMS

                            else -> {
                                null
                            }
                        }
                    }

                    getVerificationTypeTarget()?.let {
                        // The method is stored on the state before the emit, so whatever reacts to
                        // the event sees the chosen method.
                        it.first.selectedMethod = it.second

                        myView.viewModel.selectedMethodLiveDataAndEmit()
                    }
                }
            }

            16 -> {
                val myView = target as TransactionsFragment

                if (ensureNetwork(myView.requireContext())) {
                    myView.requireBaseActivity()
                        .hideKeyboard()

                    // Clearing focus and reading the search text both tolerate a null binding, so
                    // the query falls back to an empty string. refreshTransactions runs even when
                    // the view model is null.
                    myView.binding?.edtTransactionSearch?.clearFocus()

                    val query = myView.binding?.edtTransactionSearch?.text?.toString()

                    myView.viewModel?.let { viewModel ->
                        viewModel.update(SearchQueryUpdate(viewModel, query.orEmpty()))
                    }

                    myView.refreshTransactions()
                }
            }

            17 -> {

                val myView = target as TwoFactorCodeFragment

                if (ensureNetwork(myView.requireContext())) {

                    // The recovery path applies only when the host is ActivityLogin or
                    // ActivityMain and the login mode is password recovery or reset-questions
                    // reset. It returns early, so no token is requested; every other case requests
                    // the token through the profile view model.
                    if (myView.requireBaseActivity() is ActivityLogin ||
                        myView.requireBaseActivity() is ActivityMain
                    ) {
                        if (myView.loginViewModel.value.loginMode == LoginViewModel.LoginType.PASSWORD_RECOVERY ||
                            myView.loginViewModel.value.loginMode == LoginViewModel.LoginType.RESET_QUESTIONS_RESET_PASSWORD
                        ) {
                            myView.proceedWithRecovery()
                            return
                        }
                    }

                    with(myView.profileViewModel) {
                        getTokenLiveDataAndEmit()
                    }

                    return
                }
            }

            18 -> {
                val myView = target as TwoFactorHelpFragment

                // This runs without a network check. It opens the unable-to-proceed screen with
                // UnableToProceedNavOptions and a back button that closes the fragment.
                myView.navigateWithOptions(
                    R.id.two_factor_unable_proceed_action,
                    bundleOf(
                        "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT
                    ),
                    UnableToProceedNavOptions
                )
            }

            19 -> {
                val view = target as AutoSizeFontSpinnerView

                // Forwarding the click to the inner spinner lets a tap anywhere on this view open
                // the spinner.
                view.binding.spinner.performClick()
            }

            20 -> {

                val view = target as ConfirmationCodeEditView

                view.codeInput.let {
                    // The code input takes focus first, so the software keyboard it then shows is
                    // attached to that input.
                    it.requestFocus()

                    it.requireBaseActivity()
                        .showSoftwareKeyboard(it)
                }
            }

            21 -> {
                // Because of type erasure, this cast checks only that target is a one-argument
                // function, not its parameter type. A click whose view tag is not a
                // SelectableValue is ignored.
                val listener = this.target as (GridSelectableView.SelectableValue) -> Unit

                if (v!!.tag is GridSelectableView.SelectableValue) {
                    listener(v.tag as GridSelectableView.SelectableValue)
                }
            }

            22 -> {
                val view = target as AccountUiView

                // This forwards the click to the account view's action view.
                view.actionView.performClick()
            }

            23 -> {

                val view = target as SelectionPageView

                // Actions 23 and 24 do the same thing: step the selection page back.
                view.onPrevClick()
            }

            24 -> {
                val view = target as SelectionPageView

                view.onPrevClick()
            }

            25 -> {
                val view = target as SummaryPageView

                // This steps the summary page back.
                view.onPrevClick()
            }

            26 -> {
                val view = target as QuanoTixInsurancesView

                // If no callback is set, nothing happens.
                view.onSeeInsurancesClicked?.invoke()
            }

            27 -> {
                val view = target as CategoriesAdapter

                // Setting showAll and then notifying a full data change makes the adapter rebind
                // with its whole list.
                view.showAll = true
                view.notifyDataSetChanged()
            }

            28 -> {
                val view = target as DependentItemView

                // This forwards the click to the dependent item's open/closed indicator.
                view.openClosedIndicator.performClick()
            }

            else -> {
                // For any other action code, the target is only cast to StaticContentView and
                // nothing else happens.
                target as StaticContentView
            }
        }
    }
}
