/*
 * Routes button clicks from many unrelated screens through one View.OnClickListener, picking the
 * behaviour by an integer actionId and casting the untyped target to the fragment, dialog or
 * activity that case expects. Most branches either save a choice through the target's view model,
 * record an analytics event and navigate, or close or dismiss the target. Many branches first call
 * ensureNetwork and stop without side effects when it returns false. The id and the target must be
 * paired correctly by whoever builds the listener, since each branch assumes a specific target
 * type.
 */
package app.callbacks

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.biometrics.BiometricsConfirmationFragment
import app.contact.ContactPhoneFragment
import app.dialog.FilterListDialog
import app.dialog.LanguagesListDialog
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings
import app.extensions.ensureNetwork
import app.extensions.hide
import app.extensions.mainHandler
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.requireMainActivity
import app.extensions.requireOnboardingActivity
import app.extensions.toStringAndEmpty
import app.measurement.AppUtils
import app.zenvilio.PrescriptionFormMode
import app.ui.listeners.AlmostDoneCloseFragment
import accounts.details.AccountContributionsFragment
import accounts.details.AccountSelectionFragment
import accounts.details.AutoPaymentFragment
import accounts.details.AutoReimbursementFragment
import ui.accountactivity.AccountDetailsDialogFragment
import analytics.AnalyticsEvents
import analytics.ProviderSelectEvent
import analytics.TransactionParams
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.cards.RequestCardConfirmFragment
import com.zenrador.fismobile.fragment.contactus.ContactUsFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchFragment
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.faq.FaqFragment
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment
import com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment
import com.zenrador.fismobile.fragment.ila.FindStoreFragment
import com.zenrador.fismobile.fragment.ila.ProductsFragment
import com.zenrador.fismobile.fragment.login.LandingFragment
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.signup.TpaOptionExt
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.viewmodel.ProviderListItem
import com.flex.fismobile.R
import app.ui.toggle.MakeContributionFragmentArgs
import java.io.Serializable

/**
 * Dispatches a click to the screen action selected by [actionId] on [target].
 */
class ActionClickListener(val actionId: Int, val target: Any?): View.OnClickListener {
    /**
     * Each branch casts target with as, so pairing an id with a target of another type throws
     * ClassCastException at click time. After the cast, Kotlin smart-casts the stable val target,
     * which lets the branch use its members directly.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            // The cast result is passed straight to the static helper, so a null or wrong target
            // fails here.
            0 -> ActivityWebView.executeStaticJavaScript(target as ActivityWebView)
            /**
             * Auto Payment Fragment
             */
            1 -> {
                target as AutoPaymentFragment
                if (!ensureNetwork(target.requireContext())) return
                val accountId = target.viewModel.mAccountId
                val viewModel = target.viewModel
                // A missing binding or switch counts as unchecked, so the fallback is OPT_OUT.
                val autoPaymentType = if(target.mBinding?.dividendSwitch?.isChecked == true) AutoPaymentType.OPT_IN else AutoPaymentType.OPT_OUT
                viewModel.saveAutoPayment(accountId, autoPaymentType)
            }

            /**
             * Auto Reimbursement Fragment
             */
            2 -> {
                target as AutoReimbursementFragment
                if (!ensureNetwork(target.requireContext())) return
                val accountId = target.viewModel.mAccountId
                val viewModel = target.viewModel
                // A checked switch means reimbursement to MYSELF; unchecked, or a missing binding,
                // falls back to PROVIDER.
                val autoReimbursementType = if(target.mBinding?.dividendSwitch?.isChecked == true) AutoReimbursementType.MYSELF else AutoReimbursementType.PROVIDER
                viewModel.saveAutoReimbursement(accountId, autoReimbursementType)
            }
            3 -> {
                target as AccountContributionsFragment
                if (!ensureNetwork(target.requireContext())) return
                // The analytics screen is updated before navigation, so the event is recorded even
                // if navigateUnlessCurrent skips the move.
                target.requireBaseActivity().provideAnalyticsManager().updateScreen(AnalyticsEvents.ContributionsBegin)
                val account = target.account
                target.navigateUnlessCurrent(
                        R.id.make_contribution_graph,
                        MakeContributionFragmentArgs(account).toBundle()
                )
            }
            4 -> {
                target as AccountSelectionFragment
                if (!ensureNetwork(target.requireContext())) return
                val account = target.selectedAccount.value
                // The string template turns the cash value into text for the "pendingtrans"
                // argument read by the transfer screen.
                val zeroTransferAmount = "${target.investmentCash}"

                val mArguments = Bundle()
                // The Account class is checked at runtime to pick the Bundle method; if it
                // implements neither Parcelable nor Serializable, no "accounts" entry is written
                // and only "pendingtrans" is passed.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    mArguments.putParcelable("accounts", account)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)){
                    mArguments.putSerializable("accounts", account as Serializable)
                }
                mArguments.putString("pendingtrans", zeroTransferAmount)

                target.navigateUnlessCurrent(R.id.transfer_to_investment_fragment, mArguments)
            }
            5 -> {
                target as AccountActivityDetailsFragment
                // Closes the details screen without adding a back stack entry and without allowing
                // state loss.
                target.close(addToBackStack = false, allowingStateLoss = false)
            }
            6 -> {
                target as AccountDetailsDialogFragment
                target.close(addToBackStack = false, allowingStateLoss = false)
            }
            7 -> {
                target as BiometricsConfirmationFragment
                // A null password is stored as an empty string rather than skipping the save.
                val credentials = InternalCredentials(target.viewModel.mPassword.get() ?: "")
                // Credentials are keyed by the user name text, so saving again for the same name
                // uses the same key.
                DeviceUtils.setCredentialsForKey(target.requireContext(), target.viewModel.mUserName.toStringAndEmpty(), credentials, false)
                // The completion callback runs before dismiss, while the fragment is still
                // attached.
                target.onCompleteCallback?.invoke()
                target.dismiss()
            }

            /**
             * Cards Fragments
             */
            8 -> {
                target as ReportLostStolenCardFragment
                if (!ensureNetwork(target.requireContext())) return
                target.requireBaseActivity().onBackPressed()
            }
            9 -> {
                target as RequestCardConfirmFragment
                // The clicked view must carry a tag; a null view throws here.
                val tag = view!!.tag
                val viewModelLiveDataHolder = target.mViewModelLiveDataHolder
                val selectedAccount: Account? = viewModelLiveDataHolder.value.selectedAccount

                // This screen event is sent on every click, even when the tag or account check
                // below fails.
                target.requireBaseActivity().provideAnalyticsManager().updateScreen(AnalyticsEvents.RequestNewCardConfirmation)

                if (tag is GridSelectableView.SelectableItem && selectedAccount != null) {
                    // The selectable item's value must be a Boolean; true confirms the card
                    // request and false backs out.
                    val selected = tag.value as Boolean

                    if (selected){
                        println("Creating card for:" + selectedAccount.flexKey)
                        target.navigateUnlessCurrent(R.id.cards_fragment)
                    } else
                        target.requireBaseActivity().onBackPressed()
                    // The selected account is cleared on both paths, so a repeated click does
                    // nothing until an account is selected again.
                    viewModelLiveDataHolder.value.selectedAccount = null
                }
            }
            /**
             * Contact Us Fragment
             */
            10 -> {
                target as ContactUsFragment
                if (!ensureNetwork(target.requireContext())) return
                // Returns quietly if the fragment is already detached from its context.
                target.context ?: return
                val phoneNumber = target.mBinding?.contact?.text
                val mainActivity = target.requireMainActivity()
                // The displayed contact text becomes the dialog's first argument, with localized
                // No and Yes labels.
                mainActivity.createDialogDialog(phoneNumber.toString(), LocalizedStrings.getString("No"), LocalizedStrings.getString("Yes"))
            }
            11 -> {
                target as MakeContributionFragment
                target.requireBaseActivity().provideAnalyticsManager().updateScreen(AnalyticsEvents.ContributionCompleteNewContribution)
                target.navigateUnlessCurrent(R.id.contribution_date_fragment)
            }

            12 -> {
                target as FilterListDialog
                // Posting "-1" to selectedValue marks the clear-filter choice; postValue delivers
                // it on the main thread after the dialog is dismissed.
                target.selectedValue.postValue("-1")
                target.dismiss()
            }

            13 -> {
                target as LanguagesListDialog
                target.dismiss()
            }

            14 -> {
                target as DrugSearchFragment
                target.navigateUnlessCurrent(R.id.drug_type_search_fragment)
            }
            15 -> {
                target as CheckEligibilityFragment
                // Hides the eligibility container and second column, then gives the first column a
                // top margin.
                target.disableExtraWidgets()
                target.mBinding?.checkEligibilityContainer?.hide()
                target.mBinding?.secondColumn?.hide()
                // Adjust the top margin of the first column.
                target.mBinding?.firstColumn?.apply {
                    // The cast assumes the first column sits in a LinearLayout; reassigning
                    // layoutParams makes the view lay itself out again with the new margin.
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = target.resources.getDimensionPixelSize(R.dimen.quad_margin)
                    }
                }
            }
            16 -> {
                target as EligibleExpensesFragment
                // The back press is posted to the main handler, so it runs on a later main-loop
                // pass rather than inside this click callback.
                mainHandler.post {
                    target.requireBaseActivity().onBackPressed()
                }
            }
            17 -> {
                target as FaqFragment
                target.navigateUnlessCurrent(R.id.contact_us_fragment)
            }
            18 -> {
                target as FundingCalculatorEditConditionFragment
                // The reset is given the onboarding activity, so this target must be hosted by it
                // or requireOnboardingActivity fails.
                target.viewModel.resetAlerts(target.requireOnboardingActivity())
            }
            19 -> {
                target as GoodBuySavingCardFragment
                if (!ensureNetwork(target.requireContext())) return

                val context = target.context?: return
                val mainActivity = target.requireMainActivity()
                // The URL is the https scheme plus a host string resource; it is shown in a
                // confirmation dialog rather than opened directly.
                var url = "https://"
                url += context.getString(R.string.goodbuyrxcard_site)
                mainActivity.createDialogDialog(url, context.getString(R.string.no),context.getString(R.string.yes))
            }
            20 -> {
                target as FindStoreFragment
                val distanceArray = target.resources.getStringArray(R.array.distance_list_find_store)
                // The current distance is preselected, falling back to "10" when none is set; the
                // dialog's selection is observed with the view lifecycle and handled by
                // ActionObserver case 9.
                AppUtils.showListSelectionDialog(target, R.string.find_care_search_distance, R.string.distance_template_find_store, distanceArray.asList(), target.mViewModel.mDistance.get() ?: "10")
                        .selection()
                        .observe(target.viewLifecycleOwner, ActionObserver(9, target))
            }
            21 -> {
                target as ProductsFragment
                // The coupon-only flag is set before navigating, so the find-store flow can read
                // it when it starts.
                target.isCouponOnlyFlag = true
                target.navigateUnlessCurrent(R.id.find_store_graph)
            }
            22 -> {
                target as LandingFragment
                val viewModel = target.viewModel
                // Clearing signUpState makes the sign-up graph start fresh with an empty argument
                // Bundle.
                viewModel.signUpState = null
                target.navigateUnlessCurrent(R.id.sign_up_graph, Bundle())
            }
            23 -> {
                target as AddPrescriptionFragment
                if (!ensureNetwork(target.requireContext())) return
                // The transaction records the current price amount, the drug's ndc (null when no
                // drug is set) and the day count, before moving to the medicine cabinet.
                target.requireBaseActivity().provideAnalyticsManager().trackTransaction(AnalyticsEvents.PrescriptionReviewPlaceOrder, TransactionParams(target.viewModel.drugOrderViewModel.prescriptionPrice.amount, target.viewModel.drugOrderViewModel.prescriptionDrug.get()?.ndc, target.viewModel.drugOrderViewModel.prescriptionDays.get()))
                target.navigateUnlessCurrent(R.id.medicine_cabinet_fragment)
            }
            24 -> {
                target as PharmacyNameSearchFragment
                val selectedPharmacy = target.viewModel.mSelectedPharmacy
                // The clicked row's tag must be a ProviderListItem; a null view or another tag
                // type throws.
                val pharmacy = view!!.tag as ProviderListItem
                val analyticsManager = target.requireBaseActivity().provideAnalyticsManager()
                val screens = target.requireBaseActivity().provideAnalyticsManager().screenHistory.screens
                // The last screen index minus one points to the screen before the current one;
                // with one entry the index is -1 and with none it is -2, so getOrNull passes null.
                analyticsManager.trackProviderSelectEvent(AnalyticsEvents.PharmacySelected, ProviderSelectEvent(pharmacy.price.amount, pharmacy.estimate.amount, null, screens.getOrNull(screens.lastIndex - 1)))
                // The chosen pharmacy is stored in the shared observable field before going back,
                // so the previous screen can read it.
                selectedPharmacy.set(pharmacy)
                target.requireBaseActivity().onBackPressed()
            }
            25 -> {
                target as PrescriptionDetailsFragment
                val prescriptionItem = target.viewModel.mPrescription
                // When no prescription is loaded, the form is left as it is but navigation still
                // happens.
                prescriptionItem?.let {
                    target.viewModel.drugOrderViewModel.apply {
                        actionMode = PrescriptionFormMode.MODIFY
                        prescriptionDrug.set(it.drug)
                        // Days are stored as text, for example 30 becomes "30".
                        prescriptionDays.set("${it.days}")
                        // A null price becomes 0.0.
                        prescriptionPrice.setAmount(it.price?.toDouble() ?: 0.0)
                        // Generic is matched ignoring case, so "generic" counts; a missing drug or
                        // type counts as not generic.
                        isGenericDrug.set(it.drug?.type?.equals(("Generic"), true)?: false)
                        prescriptionId = it.id
                    }
                }
                target.requireBaseActivity().provideAnalyticsManager().updateScreen(AnalyticsEvents.PrescriptionDetailsEdit)
                target.navigateUnlessCurrent(R.id.add_prescription_fragment)
            }
            26 -> {
                target as MessageSettingsFragment
                if (!ensureNetwork(target.requireContext())) return
                target.viewModel.resetAlerts(target.requireOnboardingActivity())
            }

            27 -> {
                target as AlmostDoneDialogFragment
                if (!ensureNetwork(target.requireContext())) return
                // Both almost-done cases resend the passcode through the onboarding activity and
                // then close the dialog.
                target.viewModel.value
                        .resendPasscode(target.requireOnboardingActivity())
                target.dismiss()
            }
            28 -> {
                target as AlmostDoneCloseFragment
                if (!ensureNetwork(target.requireContext())) return
                target.viewModel.value
                        .resendPasscode(target.requireOnboardingActivity())
                target.dismiss()
            }
            else -> {
                // Every actionId not listed above, including negatives, lands here and assumes an
                // OnboardingReimbursementFragment.
                target as OnboardingReimbursementFragment
                if (!ensureNetwork(target.requireContext())) return
                val reimbursementViewModel =
                        target.viewModel.value
                // Only sessions whose TPA participant access rights include AllowParticipantAccess
                // may edit the reimbursement method through the account summary view model.
                if (TpaOptionExt.AllowParticipantAccess
                                .hasRight(reimbursementViewModel.session().tpaSettings().participantAccessRights)) {
                    target.accountSummaryViewModel.value
                            .navigateTo(R.id.edit_profile_reimbursement_graph)
                } else {
                    // Otherwise the cannot-proceed screen gets the error message, a TITLE_KEY flag
                    // and a back action that closes the fragment.
                    target.navigateUnlessCurrent(
                            R.id.cannot_proceed_action,
                            bundleOf(
                                    "MESSAGE_KEY" to target.getString(R.string.mfa_error_for_edit_your_reimbursement_method),
                                    "TITLE_KEY" to true,
                                    "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT)
                    )
                }
            }
        }
    }
}
