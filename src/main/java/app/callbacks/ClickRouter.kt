/*
 * Routes click events from many screens to per-screen handlers. Each listener is built with an
 * index and the screen that owns the view, and onClick casts that screen to the type the index
 * expects before calling the matching private handler. Many handlers first call ensureNetwork with
 * the screen's context and do nothing when it returns false; the rest act at once. A handler then
 * navigates, passes input to the screen's view model, or opens a list dialog whose result is
 * observed through another router keyed by an index. The class keeps no state beyond its two
 * constructor values.
 */
package app.callbacks

import accounts.details.AccountContributionsFragment
import accounts.details.AccountPreferencesFragment
import accounts.details.AccountSelectionFragment
import accounts.details.AutoPaymentFragment
import accounts.details.AutoReimbursementFragment
import analytics.AnalyticsEvent
import analytics.logEvent
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.biometrics.BiometricsConfirmationFragment
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment
import com.zenrador.fismobile.fragment.account.AccountMenuFragment
import com.zenrador.fismobile.fragment.account.TransferInvestmentFragment
import com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.cards.RequestCardFragment
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.fragment.care.SearchFormFragment
import com.zenrador.fismobile.fragment.conditions.ChronicConditionsSelectorFragment
import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchResultsFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment
import com.zenrador.fismobile.fragment.ila.ProductsScanBarCodeFragment
import com.zenrador.fismobile.fragment.information.FeedbackFragment
import com.zenrador.fismobile.fragment.login.LandingFragment
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.zenrador.fismobile.view.GridSelectableView
import com.flex.fismobile.R
import contact.ContactPhoneFragment
import contributions.AccountFormArgs
import dates.displayDateFormatter
import dialogs.showListFilterDialog
import expenses.ExpenseSpinnerAdapter
import app.dialog.FilterListDialog
import java.util.Locale
import observers.ResultRouter
import org.threeten.bp.format.DateTimeFormatter
import app.zenvilio.PrescriptionFormMode
import summary.ContributionSummaryFragment
import util.credentialsKey
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import androidx.navigation.fragment.findNavController
import app.extensions.DeviceUtils.saveCredentials

/**
 * Shared click listener for several screens; [caseIndex] selects the handler and
 * [target] is the screen that owns the clicked view.
 */
class ClickRouter(@JvmField val caseIndex: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * Each index from 0 to 28 has its own branch, and any other value, negatives included, falls
     * to the AlmostDoneDialogFragment handler. The target must be the type paired with caseIndex
     * or the cast throws ClassCastException, so the index and the screen passed at construction
     * have to stay in step.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> onLoginBackClick((target as ActivityLogin), view)
            1 -> onOnboardingBackClick((target as ActivityOnboarding), view)
            2 -> onOpenPdfClick((target as ActivityWebView), view)
            3 -> onAutoPaymentClick((target as AutoPaymentFragment), view)
            4 -> onAutoReimbursementClick((target as AutoReimbursementFragment), view)
            5 -> onAddContributionClick((target as AccountContributionsFragment), view)
            6 -> onAccountDetailsBackClick((target as AccountDetailsMenuFragment), view)
            7 -> onAccountSelectedClick((target as AccountSelectionFragment), view)
            8 -> onTransferInvestmentNavigateClick((target as TransferInvestmentFragment), view)
            9 -> onWithdrawalAccountClick((target as WithdrawalAccountFragment), view)
            10 -> onBiometricsConfirmClick((target as BiometricsConfirmationFragment), view)
            11 -> onReportCardClick((target as ReportLostStolenCardFragment), view)
            12 -> onRequestCardAccountClick((target as RequestCardFragment), view)
            13 -> onInsuranceCarrierClick((target as QuanoTixFragment), view)
            14 -> onSearchDistanceClick((target as SearchFormFragment), view)
            15 -> onContactPhoneClick((target as ContactPhoneFragment), view)
            16 -> onChronicConditionsSaveClick((target as ChronicConditionsSelectorFragment), view)
            17 -> onContributionSubmitClick((target as ContributionPreviewFragment), view)
            18 -> onMakeContributionContinueClick((target as MakeContributionFragment), view)
            19 -> onContributionSummaryClick((target as ContributionSummaryFragment), view)
            20 -> onFilterListCloseClick((target as FilterListDialog), view)
            21 -> onGoodBuyCardClick((target as DrugSearchResultsFragment), view)
            22 -> onExpenseFilterClick((target as EligibleExpensesFragment), view)
            23 -> onZenviLioClick((target as GoodBuySavingCardFragment), view)
            24 -> onFindStoreClick((target as ProductsScanBarCodeFragment), view)
            25 -> onSendFeedbackClick((target as FeedbackFragment), view)
            26 -> onSignInClick((target as LandingFragment), view)
            27 -> onSavePrescriptionClick((target as AddPrescriptionFragment), view)
            28 -> onPharmacyRadiusClick((target as PharmacyNameSearchFragment), view)
            else -> onAlmostDoneClick((target as AlmostDoneDialogFragment), view)
        }
    }

    private fun onLoginBackClick(activity: ActivityLogin, view: View) {
        activity.onBackPressed()
    }

    private fun onOnboardingBackClick(activity: ActivityOnboarding, view: View) {
        activity.onBackPressed()
    }

    private fun onOpenPdfClick(activity: ActivityWebView, view: View) {
        // The URL is handed to an external viewer with an explicit PDF type, so an app registered
        // for PDFs is chosen rather than whatever handles the URL scheme.
        val uri = Uri.parse(activity.url)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        // Plain assignment replaces any earlier flags. The read grant lets the receiving app open
        // the URI when it is a content URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // Starting only when some activity resolves the intent avoids ActivityNotFoundException on
        // devices with no PDF viewer; in that case the click silently does nothing.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    private fun onAutoPaymentClick(fragment: AutoPaymentFragment, view: View) {
        // The same body serves the auto-reimbursement handler below. The fragment must be hosted
        // inside an AccountPreferencesFragment, and it passes itself so the parent knows which
        // preference was tapped.
        if (ensureNetwork(fragment.requireContext())) {
            (fragment.parentFragment as AccountPreferencesFragment).openPreference(fragment)
        }
    }

    private fun onAutoReimbursementClick(fragment: AutoReimbursementFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            (fragment.parentFragment as AccountPreferencesFragment).openPreference(fragment)
        }
    }

    private fun onAddContributionClick(fragment: AccountContributionsFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            // The current account goes into the form arguments bundle. navigateUnlessCurrent takes
            // the destination id, presumably so a repeated tap does not push the form twice.
            val args = AccountFormArgs(account = fragment.account)
            fragment.navigateUnlessCurrent(R.id.hsa_contributions_account_form_fragment, args.toBundle())
        }
    }


    /**
     * No network check here, because this only tells the parent AccountMenuFragment to hide the
     * details view locally.
     */
    private fun onAccountDetailsBackClick(fragment: AccountDetailsMenuFragment, view: View) {
        (fragment.parentFragment as AccountMenuFragment).showDetails(false)
    }

    private fun onAccountSelectedClick(fragment: AccountSelectionFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            val viewModel = fragment.accountViewModel
            val account = fragment.account
            viewModel.selectAccount(account)
        }
    }

    private fun onTransferInvestmentNavigateClick(fragment: TransferInvestmentFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            // Uses the nav controller that owns this fragment and calls o() on it.
            NavHostFragment.findNavController(fragment).o()
        }
    }

    private fun onWithdrawalAccountClick(fragment: WithdrawalAccountFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            fragment.proceed()
        }
    }

    private fun onBiometricsConfirmClick(fragment: BiometricsConfirmationFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            // Credentials are saved before the permission check, so they are stored whichever
            // branch runs next.
            val creds = InternalCredentials(fragment.viewModel.password.get() as String? ?: "")
            saveCredentials(fragment.requireContext(), credentialsKey(fragment.viewModel.username), creds, true)
            // When USE_BIOMETRIC is not yet granted, the request goes through the base activity,
            // so its permission-result callback gets the answer. The completion callback runs only
            // when permission is already held, and it may be null.
            if (ContextCompat.checkSelfPermission(fragment.requireBaseActivity(), Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(fragment.requireBaseActivity(), arrayOf(Manifest.permission.USE_BIOMETRIC), 801)
            } else {
                fragment.onCompleteCallback?.invoke()
            }
            // The dialog is dismissed in both branches, so it closes even while the permission
            // request is still pending.
            fragment.dismiss()
        }
    }

    private fun onReportCardClick(fragment: ReportLostStolenCardFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            // The analytics event is logged before reportCard is called, so it is recorded even if
            // the report later fails.
            val tracker = fragment.requireBaseActivity().tracker
            val event = AnalyticsEvent.CARD_REPORTED
            logEvent(tracker, event)
            val viewModel = fragment.viewModel
            val cardItemViewModel = fragment.cardItemViewModel
            // The first option's selection state is passed as the flag. first() throws
            // NoSuchElementException if the options list is empty.
            val isSelected = fragment.options.first().isSelected
            viewModel.reportCard(cardItemViewModel, isSelected)
        }
    }

    private fun onRequestCardAccountClick(fragment: RequestCardFragment, view: View) {
        // Grid cells carry their item in the view tag. Taps on views whose tag is not a
        // GridSelectableView.Item are ignored, and the item's data must be an Account.
        val tag = view.tag
        if (tag is GridSelectableView.Item) {
            val account = tag.data as Account
            // The chosen account is stored on the view model before navigating to the confirm
            // screen.
            fragment.viewModel.selectedAccount = account
            fragment.navigateUnlessCurrent(R.id.request_card_confirm_fragment)
        }
    }

    private fun onInsuranceCarrierClick(fragment: QuanoTixFragment, view: View) {
        // The bundle carries a button title string resource and a destination id for the
        // insurance-carrier flow to use on its way back.
        val args = bundleOf(
            "buttonTitle" to R.string.find_care_back_to_find_care,
            "returnDirection" to R.id.find_care_graph
        )
        fragment.navigateUnlessCurrent(R.id.insurance_carrier_graph, args)
    }

    private fun onSearchDistanceClick(fragment: SearchFormFragment, view: View) {
        // The options come from a string array resource, and the current distance is passed as the
        // preselected value. Observing with viewLifecycleOwner ties the observer to the fragment's
        // view, so it stops when the view is destroyed.
        val array = fragment.resources.getStringArray(R.array.care_distance_list)
        val list = array.toList()
        showListFilterDialog(fragment, R.string.find_care_search_distance, R.string.distance_template_find_store, list, fragment.viewModel.distance.get()).result()
            .observe(fragment.viewLifecycleOwner, ObserverRouter(4, fragment))
    }

    private fun onContactPhoneClick(fragment: ContactPhoneFragment, view: View) {
        fragment.callPhone()
    }

    private fun onChronicConditionsSaveClick(fragment: ChronicConditionsSelectorFragment, view: View) {
        val viewModel = fragment.viewModel
        // The fragment's nav controller goes into save, so the view model can navigate itself once
        // saving is done.
        viewModel.save(fragment.findNavController())
    }

    private fun onContributionSubmitClick(fragment: ContributionPreviewFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            val viewModel = fragment.viewModel
            // The account is read from the pending contribution; when it is null nothing is
            // submitted and the click has no effect.
            val account = viewModel.pendingContribution.account.get()
            if (account != null) {
                viewModel.submit(account)
            }
        }
    }

    private fun onMakeContributionContinueClick(fragment: MakeContributionFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            // isValid gates the analytics event and navigation at the end. Each failing check
            // shows an error and leaves it false instead of returning early.
            val calendarDate = fragment.viewModel.pendingContribution.contributionDate.get()
            var isValid = false
            if (calendarDate != null) {
                // Contributions for a year other than the current one are checked only by
                // isAllowedDate at start of day. A rejected date is shown in the error as
                // MM/dd/yyyy in US locale, for example 03/15/2024.
                if (fragment.viewModel.pendingContribution.contributionYear != PendingContributionYearEnumeration.CURRENT_YEAR) {
                    if (fragment.viewModel.isAllowedDate(calendarDate.atStartOfDay())) {
                        isValid = true
                    } else {
                        fragment.requireBaseActivity().showError(fragment.getString(R.string.contribution_make_contribution_prior_date_err, DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US).format(calendarDate)))
                    }
                } else {
                    // For the current year, both the range and the earliest date come from
                    // dateBounds, which may be null. If no earliest date is known, validation is
                    // skipped and the date is accepted.
                    val contributeDateRange = fragment.viewModel.dateBounds?.currentYearRange
                    val earliestDate = fragment.viewModel.dateBounds?.earliestContributionDate?.toLocalDate()
                    if (earliestDate != null) {
                        // With a range of Jan 1 to Apr 15, a date of Mar 3 passes, while May 1
                        // shows an error naming the earliest date and the range end. An empty or
                        // null range shows the separate empty-range error.
                        if (contributeDateRange != null && !contributeDateRange.isEmpty()) {
                            if (contributeDateRange.contains(calendarDate)) {
                                isValid = true
                            } else {
                                val formatter = displayDateFormatter
                                fragment.requireBaseActivity().showError(
                                    fragment.getString(
                                        R.string.contribution_make_contribution_current_year_err,
                                        formatter.format(earliestDate) ?: "",
                                        contributeDateRange.endInclusive?.let { endDate ->
                                            formatter.format(
                                                endDate
                                            )
                                        } ?: ""
                                    )
                                )
                            }
                        } else {
                            fragment.requireBaseActivity().showError(fragment.getString(R.string.contribution_make_contribution_dates_range_is_empty))
                        }
                    } else {
                        isValid = true
                    }
                }
            } else {
                // A null contribution date is not validated here, so continuing is allowed.
                isValid = true
            }
            if (isValid) {
                val tracker = fragment.requireBaseActivity().tracker
                val event = AnalyticsEvent.CONTRIBUTION_CONTINUE
                logEvent(tracker, event)
                fragment.navigateUnlessCurrent(R.id.contribution_preview_fragment)
            }
        }
    }

    private fun onContributionSummaryClick(fragment: ContributionSummaryFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            // The checkbox counts only while the confirmation view exists and is VISIBLE; a hidden
            // view or a missing binding gives false even if the box is checked.
            val isConfirmed = fragment.binding?.confirmationView?.takeIf { it.visibility == View.VISIBLE }?.let {
                fragment.binding?.confirmCheckBox?.isChecked ?: false
            } ?: false
            val viewModel = fragment.viewModel
            // A missing adapter submits an empty list rather than skipping the call.
            val items = fragment.adapter?.items() ?: emptyList()
            viewModel.submit(items, isConfirmed)
        }
    }

    private fun onFilterListCloseClick(dialog: FilterListDialog, view: View) {
        dialog.dismiss()
    }

    private fun onGoodBuyCardClick(fragment: DrugSearchResultsFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            fragment.navigateUnlessCurrent(R.id.goodbuy_saving_card_fragment)
        }
    }

    private fun onExpenseFilterClick(fragment: EligibleExpensesFragment, view: View) {
        // The spinner is opened only when it has more than one entry. With zero or one entry, or
        // no adapter or binding (size treated as 0), the tap does nothing.
        val adapter = fragment.binding?.filterSpinner?.adapter as ExpenseSpinnerAdapter?
        val size = adapter?.items?.size ?: 0
        if (size > 1) {
            fragment.binding?.filterSpinner?.performClick()
        }
    }

    private fun onZenviLioClick(fragment: GoodBuySavingCardFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            fragment.navigateUnlessCurrent(R.id.medicine_cabinet_graph)
        }
    }

    private fun onFindStoreClick(fragment: ProductsScanBarCodeFragment, view: View) {
        // The flag is set on the fragment before navigation starts.
        fragment.leftScanner = true
        fragment.navigateUnlessCurrent(R.id.find_store_graph)
    }

    private fun onSendFeedbackClick(fragment: FeedbackFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            val viewModel = fragment.viewModel
            // A missing binding or input field sends an empty message instead of skipping the
            // call.
            val message = fragment.binding?.feedbackInput?.text?.toString() ?: ""
            viewModel.sendFeedback(message)
        }
    }

    private fun onSignInClick(fragment: LandingFragment, view: View) {
        fragment.navigateUnlessCurrent(R.id.sign_in_fragment)
    }

    private fun onSavePrescriptionClick(fragment: AddPrescriptionFragment, view: View) {
        if (ensureNetwork(fragment.requireContext())) {
            // The form's mode picks between adding and modifying. Both build the prescription the
            // same way and send nothing when toPrescription returns null, and any other mode
            // ignores the click.
            when (fragment.viewModel.form.mode) {
                PrescriptionFormMode.ADD -> {
                    val viewModel = fragment.viewModel
                    val prescription = viewModel.form.toPrescription()
                    if (prescription != null) {
                        viewModel.addPrescription(prescription)
                    }
                }
                PrescriptionFormMode.MODIFY -> {
                    val viewModel = fragment.viewModel
                    val prescription = viewModel.form.toPrescription()
                    if (prescription != null) {
                        viewModel.modifyPrescription(prescription)
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun onPharmacyRadiusClick(fragment: PharmacyNameSearchFragment, view: View) {
        // This matches the distance picker above but reads a different string array and the radius
        // value. Its result is observed through ResultRouter with index 8 rather than
        // ObserverRouter.
        val array = fragment.resources.getStringArray(R.array.distance_list_find_store)
        val list = array.toList()
        showListFilterDialog(fragment, R.string.medicine_cabinet_radius, R.string.medicine_cabinet_radius_template, list, fragment.viewModel.radius.get() as String?).result()
            .observe(fragment.viewLifecycleOwner, ResultRouter(8, fragment))
    }

    private fun onAlmostDoneClick(fragment: AlmostDoneDialogFragment, view: View) {
        // Calls X() on the nav controller that owns this dialog fragment. This handler also
        // receives every caseIndex outside 0 to 28.
        fragment.findNavController().X()
    }
}
