/*
 * Routes clicks from many unrelated screens and views through one View.OnClickListener, where the
 * branch number fixed at construction picks the type the stored host is cast to and the action
 * that runs. Most branches do one of three things: pass the host's onboarding activity to a
 * view-model submit, start a view-model request in that model's coroutine scope, or navigate to a
 * destination. Many branches first call ensureNetwork and do nothing when it returns false. The
 * listener keeps no state beyond branch and host, so each caller must pair a branch number with a
 * host of the matching type. A mismatch throws ClassCastException at click time, and any number
 * not listed falls to the AccountSummarySection case.
 */
package listeners

import android.view.View
import app.account.ui.AbstractAccountView
import app.account.ui.AccountListItemView
import accountsummary.AccountSummarySection
import analytics.AnalyticsEvents
import analytics.logEvent
import app.bundles.BundleBuilder
import contact.ContactPhoneFragment
import app.ui.settings.DeleteAccountConfirmAction
import app.extensions.ensureNetwork
import app.extensions.getLanguageString
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateWithOptions
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import goodbuy.GoodbuySavingCardFragment
import app.taxform.SendPhoneLambda

import app.norvelio.NorveLioViewModel
import app.norvelio.SubmitByAmount
import app.norvelio.SubmitByTransactions
import app.opportunity.OpportunitySelectCodeDeliveryNavLambda
import payment.PaymentArgsBuilder
import payment.PaymentSubmitCallback
import profile.AccountSummaryCoroutine
import app.profile.ProfileError
import profile.SaveProfileCoroutine
import androidx.lifecycle.viewModelScope
import app.signin.LoginViewModel
import signup.ConfirmVerificationCoroutine
import app.signup.coroutines.EnrollCoroutine
import signup.SendPasscodeCoroutine
import app.measurement.AppUtils
import viewmodel.ProviderListItem
import widget.TitledLayoutView
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.onboarding.OnboardingZenviLioPrompt
import com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayPreviewFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment
import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment
import com.zenrador.fismobile.fragment.signup.SignUpConfirmationFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment
import com.flex.fismobile.R

/**
 * Shared click listener; [branch] selects which action runs against [host].
 */
class BranchClickListener(val branch: Int, val host: Any) : View.OnClickListener {

    /**
     * Dispatches on branch alone, and only branch 18 reads the clicked view, taking the selected
     * provider from its tag. The casts are unchecked `as`, so a wrong host type fails when the
     * click happens, not when the listener is built.
     */
    override fun onClick(view: View) {
        when (branch) {
            // Branch 0 ends the onboarding flow through the host's onboarding activity, with no
            // network check.
            0 -> (host as AlmostDoneCloseFragment).requireOnboardingActivity().finishFlow()
            1 -> {
                with(host as OnboardingZenviLioPrompt) {
                    // Branches 1, 2, 6, 9, 10, 16 and 17 share this shape: the host's viewModel
                    // submits with the onboarding activity, and none of them checks the network in
                    // this listener.
                    viewModel.submit(requireOnboardingActivity())
                }
            }
            2 -> {
                with(host as OnboardingReimbursementFragment) {
                    viewModel.submit(requireOnboardingActivity())
                }
            }
            3 -> {
                with(host as NorveLioFragment) {
                    // ensureNetwork returns a Boolean, and when it is false this branch does
                    // nothing more.
                    if (ensureNetwork(requireContext())) {
                        val viewModel = viewModel()
                        // The pay form is reset to an amount state seeded with the current balance
                        // due before navigating, so any earlier form state is replaced first.
                        viewModel.payFormState = NorveLioViewModel.PaymentAmountState(viewModel.balanceDue)
                        navigateUnlessCurrent(R.id.repayment_pay, PaymentArgsBuilder(null, false).build())
                    }
                }
            }

            4 -> {
                with(host as NorveLioPayFragment) {
                    if (ensureNetwork(requireContext())) {
                        // The type is set to FULL before the form state is read for submission, so
                        // submitPayment receives FULL together with whatever calculateAmount
                        // returns after that change.
                        viewModel().payFormState.paymentType = NorveLioViewModel.PaymentType.FULL
                        submitPayment(viewModel().payFormState.paymentType, viewModel().payFormState.calculateAmount(), PaymentSubmitCallback(this))
                    }
                }
            }
            5 -> {
                with(host as NorveLioPayPreviewFragment) {
                    if (ensureNetwork(requireContext())) {
                        val viewModel = viewModel()
                        // Only the TRANSACTION type submits by transactions, and every other type,
                        // FULL included, goes through SubmitByAmount. Both run through the loading
                        // holder in viewModelScope, so the work is cancelled when the view model
                        // is cleared.
                        if (viewModel.payFormState.paymentType == NorveLioViewModel.PaymentType.TRANSACTION) {
                            viewModel.loading.loadInScopeWithUser(viewModel.viewModelScope, SubmitByTransactions(viewModel))
                        } else {
                            viewModel.loading.loadInScopeWithUser(viewModel.viewModelScope, SubmitByAmount(viewModel))
                        }
                    }
                }
            }
            6 -> {
                with(host as AddEmailAddressFragment) { viewModel.submit(requireOnboardingActivity()) }
            }
            7 -> {
                // Branches 7, 13 and 19 only navigate, and each does so after the network check.
                with(host as AddEmailAddressSuccessFragment) { if (ensureNetwork(requireContext())) navigateUnlessCurrent(R.id.home_fragment) }
            }
            8 -> {
                with(host as AddMobilePhoneFragment) {
                    if (ensureNetwork(requireContext())) {
                        val viewModel = viewModel()
                        // The phone request runs through sendRequest in the view-model scope, with
                        // a SendPhoneLambda bound to that same view model.
                        viewModel.sendRequest.loadInScopeWithUser(viewModel.viewModelScope, SendPhoneLambda(viewModel))
                    }
                }
            }
            9 -> {
                with(host as ConfirmInsuranceProviderFragment) { viewModel.submit(requireOnboardingActivity()) }
            }
            10 -> {
                with(host as InsuranceProviderFragment) { viewModel.submit(requireOnboardingActivity()) }
            }
            11 -> {
                with(host as OpportunityEnterCodeFragment) {
                    if (ensureNetwork(requireContext())) {
                        // The login mode can short-circuit the flow only under ActivityLogin or
                        // ActivityMain. Any other base activity goes straight to the account
                        // summary request.
                        if (requireBaseActivity() is ActivityLogin || requireBaseActivity() is ActivityMain) {
                            when (loginViewModel.loginMode) {
                                // In these two password-reset modes the user is sent to the
                                // view-account screen, and the return ends onClick, so the account
                                // summary load below is skipped.
                                LoginViewModel.LoginType.PASSWORD_RECOVERY, LoginViewModel.LoginType.RESET_QUESTIONS_RESET_PASSWORD -> {
                                    with(requireBaseActivity()) { navigateTo(R.id.opportunity_view_account_fragment) }
                                    return
                                }
                                else -> {}
                            }
                        }
                        val vm = viewModel()
                        // This request uses loadInScope rather than loadInScopeWithUser, which
                        // several other requests here use.
                        vm.accountSummaryRequest.loadInScope(vm.viewModelScope, AccountSummaryCoroutine(vm))
                    }
                }
            }
            12 -> {
                with(host as OpportunitySelectCodeDeliveryFragment) {
                    // No network check is made here. OPPORTUNITY_FRAGMENT is passed under the
                    // BACK_BUTTON_ACTION key, together with the single
                    // OpportunitySelectCodeDeliveryNavLambda instance as options.
                    navigateWithOptions(
                            R.id.two_factor_unable_proceed_action,
                            BundleBuilder.bundleOf("BACK_BUTTON_ACTION" to ContactPhoneFragment.Origin.OPPORTUNITY_FRAGMENT), OpportunitySelectCodeDeliveryNavLambda.INSTANCE)
                }
            }
            13 -> {
                with(host as OpportunityViewAccountFragment) {
                    if (ensureNetwork(requireContext())) navigateUnlessCurrent(R.id.edit_withdrawal_account)
                }
            }
            14 -> {
                // When the pharmacy LiveData holds no value, the ?. call passes null to
                // showPharmacy.
                with(host as PrescriptionSavingsFragment) { showPharmacy(viewModel().pharmacy.value?.pharmacy) }
            }
            15 -> {
                with(host as EditProfileFragment) {
                    if (ensureNetwork(requireContext())) {
                        val viewModel = viewModel()
                        viewModel.run {
                            // Despite its name, noErrors collects every failed field, and only an
                            // empty list lets the save run.
                            val noErrors = mutableListOf<ProfileError>()
                            form.apply {
                                email.apply {
                                    // Each field is marked touched before its validity is read,
                                    // and this happens even when the field passes.
                                    this.markTouched()
                                    // The email fails only when isValid is false and the NOT_BLANK
                                    // and EMAIL rules do not both report true.
                                    if (!this.isValid && !(this.createRule("NOT_BLANK").get() && this.createRule("EMAIL").get()))
                                        noErrors.add(ProfileError.EMAIL_ERROR)
                                }
                                phone.apply {
                                    this.markTouched()
                                    // Phone and mobile number are optional, so a blank raw value
                                    // adds no error even when isValid is false.
                                    if (!this.rawValue.isNullOrBlank() && !this.isValid)
                                        noErrors.add(ProfileError.PHONE_ERROR)
                                }
                                mobileNumber.apply {
                                    this.markTouched()
                                    if (!this.rawValue.isNullOrBlank() && !this.isValid)
                                        noErrors.add(ProfileError.MOB_PHONE_ERROR)
                                }
                                addressLine1.apply { this.markTouched() }
                                addressLine2.apply { this.markTouched() }
                                // Both address lines share one ADDRESS_ERROR, so the error is
                                // added once when either line or both are invalid.
                                if (!addressLine1.isValid || !addressLine2.isValid)
                                    noErrors.add(ProfileError.ADDRESS_ERROR)
                                city.apply {
                                    this.markTouched()
                                    if (!this.isValid)
                                        noErrors.add(ProfileError.CITY_ERROR)
                                }
                                // A billingStateIndex of 0 is treated as an error on its own, with
                                // no field validation involved.
                                if (billingStateIndex == 0) {
                                    noErrors.add(ProfileError.STATE_ERROR)
                                }
                                zip.apply {
                                    this.markTouched()
                                    if (!this.isValid)
                                        noErrors.add(ProfileError.ZIP_ERROR)
                                }
                                // Shipping fields are touched and validated only when
                                // shippingDifferent is true. For example, an invalid billing zip
                                // with shippingDifferent false yields just [ZIP_ERROR].
                                if (shippingDifferent) {
                                    shippingAddressLine1.apply { this.markTouched() }
                                    shippingAddressLine2.apply { this.markTouched() }
                                    if (!shippingAddressLine1.isValid || !shippingAddressLine2.isValid)
                                        noErrors.add(ProfileError.SHIPPING_ADDRESS_ERROR)
                                    shippingCity.apply {
                                        this.markTouched()
                                        if (!this.isValid)
                                            noErrors.add(ProfileError.SHIPPING_CITY_ERROR)
                                    }
                                    if (shippingStateIndex == 0)
                                        noErrors.add(ProfileError.SHIPPING_STATE_ERROR)
                                    shippingZip.apply {
                                        this.markTouched()
                                        if (!this.isValid)
                                            noErrors.add(ProfileError.SHIPPING_ZIP_ERROR)
                                    }
                                }
                            }

                            // The previous error list is cleared on every attempt, so a passing
                            // validation leaves it empty before the save starts.
                            particpantsItems.clear()
                            if (noErrors.isEmpty())
                                // SaveProfileCoroutine receives the view model and the form it
                                // just validated.
                                profileLiveData.loadInScopeWithUser(viewModelScope, SaveProfileCoroutine(this, form))
                            else {
                                // On failure the same list is both stored and posted through
                                // participantsEvent, in the order the fields were checked.
                                particpantsItems.addAll(noErrors)
                                participantsEvent.post(noErrors)
                            }
                        }
                    }
                }
            }
            16 -> {
                with(host as ProfileWithdrawalAccountFragment) { viewModel.submit(requireOnboardingActivity()) }
            }
            17 -> {
                with(host as ReimbursementMethodFragment) { viewModel.submit(requireOnboardingActivity()) }
            }
            18 -> {
                with(host as ProviderSearchResultsFragment) {
                    // The clicked view's tag must hold a ProviderListItem, otherwise the cast
                    // throws. The item is stored as the selected provider before navigating to
                    // details.
                    viewModel.selectedProvider.set(view.tag as ProviderListItem)
                    navigateUnlessCurrent(R.id.provider_details_fragment)
                }
            }
            19 -> {
                with(host as GoodbuySavingCardFragment) { if (ensureNetwork(requireContext())) navigateUnlessCurrent(R.id.goodbuy_saving_card_fragment) }
            }
            20 -> {
                with(host as DeleteAccountFragment) {
                    if (ensureNetwork(requireContext())) {
                        // The tap is logged only after the network check passes, so taps made
                        // while offline are not recorded.
                        requireBaseActivity().tracker.logEvent(AnalyticsEvents.DELETE_ACCOUNT_TAPPED)
                        // Shows a dialog with No and Yes buttons, passing false and a
                        // DeleteAccountConfirmAction bound to this fragment on to AppUtils.
                        AppUtils.showButtonsDialog(this, getLanguageString("delete_account_credentials_hint_desc"),
                                getLanguageString("delete_account_credentials"), arrayOf(getLanguageString("No"),
                                getLanguageString("Yes")), false, DeleteAccountConfirmAction(this))
                    }
                }
            }
            21 -> {
                with(host as SignUpConfirmationFragment) {
                    if (ensureNetwork(requireContext())) {
                        // With a non-null verification code the user is enrolled through
                        // navigateBack. With none, a passcode is sent through showError instead.
                        // Both coroutines take the fragment's email.
                        if (formState().verificationCode != null)
                            viewModel.navigateBack.loadInScope(viewModel.viewModelScope, EnrollCoroutine(viewModel, email))
                        else
                            viewModel.showError.loadInScope(viewModel.viewModelScope, SendPasscodeCoroutine(viewModel, email))
                    }
                }
            }
            22 -> {
                with(host as SignUpVerificationConfirmationFragment) {
                    if (ensureNetwork(requireContext())) viewModel.validationResponse.loadInScope(viewModel.viewModelScope, ConfirmVerificationCoroutine(viewModel))
                }
            }
            23 -> {
                // Navigates without a network check, passing the default message string and
                // SIGN_UP_FRAGMENT as the back-button source.
                with(host as SignUpVerificationFragment) { navigateUnlessCurrent(R.id.unable_to_register_fragment, BundleBuilder.bundleOf(
                        "MESSAGE_KEY" to getString(R.string.unable_proceed_default_message), "BACK_BUTTON_ACTION" to UnableToRegisterFragment.Source.SIGN_UP_FRAGMENT)) }
            }
            24 -> {
                // Reloads with showLoading and repeat both false.
                with(host as TransactionDetailsFragment) { reload(showLoading = false, repeat = false) }
            }
            25 -> {
                // When filterDialog is null the click does nothing.
                with(host as TransactionsFragment) { filterDialog?.show(parentFragmentManager) }
            }
            26 -> {
                with(host as TitledLayoutView) {
                    // Nothing to toggle when there is no help text in the target state
                    if (state != target || !text.isNullOrBlank()) {
                        // Visibility is read once, so the callback and the new visibility always
                        // agree. A hidden container fires onShow and becomes VISIBLE, and a
                        // visible one fires onHide and becomes GONE. A null container reads as not
                        // visible, so onShow still fires even though nothing is shown.
                        val visible = titledLayoutHelpContainer?.visibility == View.VISIBLE
                        if (!visible) onShow?.invoke() else onHide?.invoke()
                        (titledLayoutHelpContainer?.apply { visibility = if (visible) View.GONE else View.VISIBLE })
                    }
                }
            }
            // Branches 27 and 28 only call onAccountUpdated, on an AccountListItemView and an
            // AbstractAccountView respectively.
            27 -> (host as AccountListItemView).onAccountUpdated()
            28 -> (host as AbstractAccountView).onAccountUpdated()
            else -> {
                (host as AccountSummarySection).run {
                    // The flag is flipped after the views change. When expanded reads true, the
                    // details are shown with an up arrow and the flag becomes false. When it reads
                    // false, the details are hidden with a down arrow and the flag becomes true.
                    if (expanded) {
                        binding.summarySectionDetails.visibility = View.VISIBLE
                        binding.arrowIcon.setImageResource(R.drawable.ic_arrow_up)
                        expanded = false
                    } else {
                        binding.summarySectionDetails.visibility = View.GONE
                        binding.arrowIcon.setImageResource(R.drawable.ic_arrow_down)
                        expanded = true
                    }
                }
            }
        }
    }
}
