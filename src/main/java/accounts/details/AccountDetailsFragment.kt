/*
 * Holds the account details screen's view models and hands out function references bound to
 * loading and spinner objects. The loading, account and profile view models are shared from the
 * activity scope. The summary and details view models belong to this fragment and are built from
 * this fragment's account, which onCreate takes from the arguments or else from the companion.
 */
package accounts.details

import account.AccountDetailViewModel
import account.AccountSummaryViewModel
import account.AccountViewModel
import account.AccountsViewModel
import account.CoveragePeriodViewModel
import account.IntervalTrackerViewModel
import account.OnboardingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountTypeEnum
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.zenrador.fismobile.repository.model.account.DisplayableFields
import com.zenrador.fismobile.view.account.DependentInfoView
import com.zenrador.fismobile.view.account.TitledSectionView
import com.flex.fismobile.R
import app.account.availableBalanceInfo
import app.account.balanceColorRes
import app.account.balancePair
import app.account.catchUpBalanceInfo
import app.account.findDisplayableField
import app.account.findFieldByOriginalName
import app.account.getDisplayableFieldLabel
import app.account.hasBalanceInfo
import app.account.investmentBalanceInfo
import app.account.isBalanceFieldVisible
import app.account.spendingLimitBalanceInfo
import app.account.totalBalanceInfo
import app.callbacks.BaseActivity
import app.common.DateFormats
import app.extensions.requireBaseActivity
import app.extensions.getDrawableCompat
import app.extensions.getThemeColor
import app.extensions.hide
import app.extensions.languageString
import app.extensions.replaceText
import app.extensions.setBalanceText
import app.extensions.setProgressFromRatio
import app.extensions.setVisibleIf
import app.extensions.show
import app.format.formatAmountText
import app.format.formatBigDecimal
import app.format.formatCurrency
import app.format.formatShortDate
import databinding.AccountItemSpendingInfoContentBinding
import app.databinding.FragmentAccountDetailsBinding
import app.click.ErrorFormatter
import logging.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile.ProfileViewModel
import app.account.ui.FieldInfoRowView
import java.math.BigDecimal
import java.util.Date

class AccountDetailsFragment : Fragment(), IntervalTrackerListener {

	private val loadingViewModel: OnboardingViewModel by sharedViewModel()

	private val accountViewModel: AccountViewModel by sharedViewModel()

	private val accountSummaryViewModel: AccountSummaryViewModel by viewModel {
		parametersOf(account)
	}

	private val accountDetailsViewModel: AccountDetailViewModel by viewModel {
		parametersOf(account)
	}

	/**
	 * Each Ref helper returns a function bound to the given receiver. Calling it later invokes
	 * startLoading, finishLoading, showSpinner or hideSpinner on that same object.
	 */
	fun startLoadingRef(receiver: OnboardingViewModel): () -> Unit {
		return receiver::startLoading
	}

	fun startLoadingRef2(receiver: OnboardingViewModel): () -> Unit {
		return receiver::startLoading
	}

	fun hideSpinnerRef(receiver: BaseActivity<*>): () -> Unit {
		return receiver::hideSpinner
	}

	fun showSpinnerRef(receiver: BaseActivity<*>): () -> Unit {
		return receiver::showSpinner
	}

	fun finishLoadingRef(receiver: OnboardingViewModel): () -> Unit {
		return receiver::finishLoading
	}

	fun finishLoadingRef2(receiver: OnboardingViewModel): () -> Unit {
		return receiver::finishLoading
	}

	/**
	 * Read on first access. Throws if the arguments lack an account under this key.
	 */
	private val argumentAccount: Account by lazy { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
	private lateinit var account: Account
	private val progressViewModel: OnboardingViewModel by sharedViewModel()
	private val coveragePeriodViewModel: CoveragePeriodViewModel by viewModel { parametersOf(account) }
	private val intervalViewModel: IntervalTrackerViewModel by viewModel { parametersOf(account) }
	private val balanceViewModel: AccountsViewModel by sharedViewModel()
	private val profileViewModel: ProfileViewModel by sharedViewModel()
	private var firstLoadPending = false
	private var intervalDataLoaded = false
	internal var binding: FragmentAccountDetailsBinding? = null
	private var intervalLabel: CharSequence? = null
	private var spendingLimitLabel: CharSequence? = null
	private var depositLimitLabel: CharSequence? = null
	private var intervalDepositsLabel: CharSequence? = null
	private var intervalDisbursedLabel: CharSequence? = null
	private var intervalRemainingLabel: CharSequence? = null
	private var intervalBalanceLabel: CharSequence? = null
	/**
	 * 0 means the next accounts emission is skipped and only sets this to 1. 1 means the next
	 * emission binds the view and then resets this to 0.
	 */
	private var loadState = 0
	private var intervalTrackers: List<ApiIntervalTrackerInfo>? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		account = if (arguments?.containsKey("ACCOUNT_KEY") == true) argumentAccount else AccountDetailsFragment.account
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return FragmentAccountDetailsBinding.inflate(inflater, container, false).also { binding = it }.root
	}

	override fun onDestroyView() {
		// Released here. Every later access goes through a null check, so late callbacks do
		// nothing.
		binding = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		balanceViewModel.loadAccounts()
		balanceViewModel.accounts.observe(
			viewLifecycleOwner,
			{ accounts ->
				val found = accounts?.firstOrNull { it.flexAccountId == account.flexAccountId }
				// Throws if the list is null or no longer holds an account with the same
				// flexAccountId. The current account must be present in every emission.
				account = found!!
				AccountDetailsFragment.account = account
				// the view is only bound on every second emission
				if (loadState == 1) {
					val currentAccount = account
					if (currentAccount.isBalanceFieldVisible() && !currentAccount.hideDollarAmount) {
						// A null label falls back to the label resource.
						binding?.totalBalanceLabel?.text = currentAccount.totalBalanceInfo.label ?: getString(currentAccount.totalBalanceInfo.labelResId)
						binding?.totalBalanceValue?.text = currentAccount.totalBalanceInfo.value.formatBigDecimal()
					}
					binding?.availableBalance?.setBalanceText(currentAccount.availableBalanceInfo)
					binding?.spendingLimitBalance?.setBalanceText(currentAccount.spendingLimitBalanceInfo)
					binding?.investmentBalance?.setBalanceText(currentAccount.investmentBalanceInfo)
					binding?.balanceProgress?.isVisible = currentAccount.hasBalanceInfo()

					// Progress is set only when a balance pair exists.
					currentAccount.balancePair?.let { binding?.balanceProgress?.setProgressFromRatio(it) }

					binding?.totalBalanceLabel?.setTextColor(getThemeColor(currentAccount.balanceColorRes))
					binding?.totalBalanceValue?.setTextColor(getThemeColor(currentAccount.balanceColorRes))

					val progressDrawable =
						getDrawableCompat(if (currentAccount.isDormant) {
							R.drawable.progress_bar_dormant
						} else {
							R.drawable.progress_bar
						})
					// A failed drawable lookup keeps the current progress drawable.
					if (progressDrawable != null) {
						binding?.balanceProgress?.progressDrawable = progressDrawable
					}
					val planUsageDis = currentAccount.planUsageDescription
					if (!planUsageDis.isNullOrEmpty()) {
						binding?.planUsageLayout?.visibility = View.VISIBLE
						binding?.planUsageDescription?.text = currentAccount.planUsageDescription
					}
					// Cleared and hidden first so sections that receive no rows in this pass stay hidden.
					binding?.accountDetailSection?.contentContainer?.removeAllViews()
					binding?.accountInfoSection?.contentContainer?.removeAllViews()
					binding?.payrollInfoSection?.contentContainer?.removeAllViews()
					binding?.accountDetailSection?.hide()
					binding?.accountInfoSection?.hide()
					binding?.payrollInfoSection?.hide()
					binding?.timelineSection?.hide()

					binding?.craLayout?.visibility = View.GONE
					binding?.detailsButton?.setOnClickListener(AccountDetailsClickListener(this, 0))

					if (currentAccount.isHSA || currentAccount.isVEBA) {
						// With an investor summary, a missing equity value counts as 0.0.
						// Otherwise the portfolio balance is used.
						val investmentBalance = if (currentAccount.hasInvestorAccountSummary) currentAccount.investorAccountSummary?.equity?.equityValue ?: 0.0 else currentAccount.portfolioBalance
						val cashAvailableLabel = "accounts_cash_available_to_spend".languageString
						val totalBalanceLabel = "accounts_total_balance".languageString
						addFieldsToSection(
							binding?.accountDetailSection,
							"accounts_account_detail".languageString,
							listOf(
								currentAccount.balance.formatText("accounts_cash_available_to_spend".languageString),
								investmentBalance.formatText("accounts_investment_balance".languageString),
								currentAccount.preauthBalance.formatText("accounts_holds".languageString),
								(currentAccount.balance + investmentBalance + currentAccount.preauthBalance).formatText("accounts_total_balance".languageString),
							).filter {
								// Labels are compared as localized text. Cash available and total
								// balance always show; other rows are dropped when blank or equal
								// to formatted zero.
								it.label.toString() == cashAvailableLabel ||
										it.label.toString() == totalBalanceLabel ||
										!(it.value.isBlank() || it.value == BigDecimal(0.0).formatBigDecimal())
							}
						)
					}

					if (currentAccount.isVEBA) {
						val hsaSummary = currentAccount.hsaSummary
						if (hsaSummary != null) {
							addFieldsToSection(
								binding?.accountInfoSection,
								"accounts_section_summary".languageString,
								listOf(
									hsaSummary.currentYearDistributions.formatText("accounts_info_distributions".languageString),
									hsaSummary.currentYearInterestPaid.formatText("accounts_info_interest_paid".languageString)
								)
							)
						}
					}
					else if (!currentAccount.isHSA) {
						when {
							currentAccount.isFSA -> {
								val fsaSummary = currentAccount.fsaSummary
								if (fsaSummary != null) {
									val accountInfoFields = buildCarryoverFields(currentAccount.displayableFields)
									// Skipped once interval trackers have bound, since they
									// replace this section's content.
									if (!intervalDataLoaded) {
										addFieldsToSection(binding?.accountInfoSection, "accounts_account_info".languageString, accountInfoFields)
									}
									// Payroll info is not shown for monthly or quarterly interval
									// accounts, or when charts are hidden.
									if (!currentAccount.hidePayrollInfoAndCharts &&
										!currentAccount.isIntervalTypeMonth &&
										!currentAccount.isIntervalTypeQuarter
									) {
										val payRollInfo = fsaSummary.payRollInfo
										if (payRollInfo != null) {
											val payrollTypes = resources.getStringArray(R.array.accounts_fsa_payroll_cycle_values)
											// Out-of-range cycles fall back to index 0, the same
											// as a cycle of 0. With 5 entries, cycle 3 uses index
											// 3, while 5 or -1 use 0.
											val payRollTypeIdx = if (payRollInfo.payrollCycle <= 0 || payRollInfo.payrollCycle >= payrollTypes.size) 0 else payRollInfo.payrollCycle
											addFieldsToSection(
												binding?.payrollInfoSection,
												"accounts_fsa_payroll_info".languageString,
												listOf(
													payrollTypes[payRollTypeIdx].formatText("accounts_fsa_payroll_cycle".languageString),
													payRollInfo.employerContributionPerCycle.formatText("accounts_fsa_employer_cpc".languageString),
													payRollInfo.employeeContributionPerCycle.formatText("accounts_fsa_employee_cpc".languageString),
													payRollInfo.remainingContributions.formatText("accounts_fsa_remaining_contributions".languageString),
												)
											)
										}
									}
								}
							}
							// Reached only by accounts that are neither HSA, VEBA nor FSA, and
							// only before interval data has loaded.
							!intervalDataLoaded -> {
								val accountInfoFields = buildCarryoverFields(currentAccount.displayableFields)
								addFieldsToSection(binding?.accountInfoSection, "accounts_account_info".languageString, accountInfoFields)
							}
						}
					}
					else {
						val hsaSummary = currentAccount.hsaSummary
						if (hsaSummary != null) {
							addFieldsToSection(
								binding?.accountInfoSection,
								"accounts_section_current_year_hsa_stats".languageString,
								listOf(
									hsaSummary.currentYearContributions.formatText("accounts_info_contributions_reportable".languageString),
									hsaSummary.currentYearTotContributions.formatText("accounts_info_total_contributions".languageString),
									hsaSummary.currentYearRolloverContributions.formatText("accounts_info_rollover_contributions".languageString),
									hsaSummary.currentYearDistributions.formatText("accounts_info_distributions".languageString),
									hsaSummary.currentYearInterestPaid.formatText("accounts_info_interest_paid".languageString)
								)
							)
							// Prior-year HSA stats reuse the payroll section.
							addFieldsToSection(
								binding?.payrollInfoSection,
								"accounts_section_prior_year_hsa_stats".languageString,
								listOf(
									hsaSummary.priorYearContributions.formatText("accounts_info_contributions_reportable".languageString),
									hsaSummary.totalPriorContributions.formatText("accounts_info_total_contributions".languageString),
									hsaSummary.priorYearRolloverContributions.formatText("accounts_info_rollover_contributions".languageString),
									hsaSummary.priorYearDistributions.formatText("accounts_info_distributions".languageString)
								)
							)
						}
					}
					// The timeline is drawn only when the plan start, plan end and submit-claims
					// fields all exist. Every deadline exclusion must also be false.
					if (!account.isVEBA &&
						!account.isHSA &&
						!account.isDeductible &&
						!account.hideDeadlinesChartAndData &&
						!account.isIntervalTypeMonth &&
						!account.isIntervalTypeQuarter &&
						account.findDisplayableField("PlanStartDate") != null &&
						account.findDisplayableField("PlanEndDate") != null &&
						account.findDisplayableField("SubmitClaimsLastDate") != null) {

						currentAccount.fsaSummary?.planDates?.let { planDates ->
							binding?.timelineSection?.visibility = View.VISIBLE
							val eligDate = currentAccount.eligibilityDate
							// An eligibility marker is considered only for FSA, DCA and LPFSA
							// accounts that have both an eligibility date and a plan start date.
							val eligibilityDate = if (eligDate != null && (currentAccount.accountType == AccountTypeEnum.FSA || currentAccount.isDCA || currentAccount.isLPFSA)) {
								val startDate = DateFormats.toLocalDate(eligDate)
								val planStartDate = currentAccount.fsaSummary?.planDates?.startDate?.let { DateFormats.toLocalDate(it) }
								if (planStartDate != null && startDate.isAfter(planStartDate)) {
									eligDate
								} else null
							} else null

							binding?.timeline?.apply {
								val startDateLabel = currentAccount.getDisplayableFieldLabel("PlanStartDate")
								val endDateLabel = currentAccount.getDisplayableFieldLabel("PlanEndDate")
								val lastDayToSpendLabel = currentAccount.getDisplayableFieldLabel("SpendingLastDate")
								val lastDayToSubmitClaimLabel = currentAccount.getDisplayableFieldLabel("SubmitClaimsLastDate")
								// A missing date leaves its marker null, so that line is not
								// drawn.
								start = planDates.startDate?.let {
									drawVertical(
										it,
										startDateLabel ?: "accounts_fsa_plan_start_date".languageString,
										startDatePaint, midPos)
								}
								end = planDates.endDate?.let {
									drawVertical(
										it,
										endDateLabel ?: "accounts_fsa_plan_end_date".languageString,
										endDatePaint, midPos)
								}
								lastDayToSpend = planDates.lastDayToSpend?.let {
									drawVertical(
										it,
										lastDayToSpendLabel ?: "accounts_fsa_last_day_to_spend".languageString,
										lastDayToSpendPaint, earlyPos)
								}
								lastDayToSubmitClaim = planDates.lastDayToSubmitClaim?.let {
									drawVertical(
										it,
										lastDayToSubmitClaimLabel
											?: "accounts_fsa_last_day_to_submit_claim".languageString,
										lastDayToSubmitClaimPaint, latePos
									)
								}
								eligibility = eligibilityDate?.let {
									drawVertical(
										it,
										"accounts_fsa_eligibility_date".languageString,
										eligibilityPaint,
										latePos
									)
								}
								// The today marker is drawn whenever the timeline section is
								// shown.
								today = drawVertical(
									Date(),
									"accounts_fsa_today".languageString,
									eligibilityPaint,
									todayLineHeight,
									todayLabelHeight,
									todayLabelVerticalLinesHeight
								)
								// Forces a redraw with the newly assigned markers.
								invalidate()
							}
						}
					}
					binding?.scrollView?.setOnScrollChangeListener(ScrolledToEndListener(this))
					binding?.interestDetailsSection?.visibility = if (currentAccount.isInterestDetails) View.VISIBLE else View.GONE
					if (currentAccount.isInterestDetails) {
						binding?.interestDetailsSection?.setDivider(false)
						addFieldsToSection(
							binding?.interestDetailsSection,
							"account_interest_details".languageString,
							if (currentAccount.vestingPercentage == null) {
								// Without a vesting percentage only the interest-eligible row is
								// shown.
								listOf("Yes".languageString.formatText("interest_eligible".languageString))
							} else {
								listOf(
									currentAccount.vestingPercentage.toString()
										.formatText("vesting_percentage".languageString),
									"Yes".languageString.formatText("interest_eligible".languageString)
								)
							}
						)
					}
					binding?.dependentsSection?.visibility = if (currentAccount.isHRX) View.VISIBLE else View.GONE
					if (currentAccount.isHRX) {
						binding?.dependentsSection?.setDivider(false)
						val depDetails = currentAccount.accountInfoList.filter {
							it.isDep == true
						}
						binding?.let { currentBinding ->
							val depAccLs = currentBinding.dependentsContainer
							// Cleared first so each bind replaces the dependent rows.
							depAccLs?.removeAllViews()

							for (depDet in depDetails) {
								if (depAccLs != null) {
									val row = DependentInfoView(requireContext())
									// Missing name parts become empty strings, joined by two
									// spaces.
									row.titleText.text = (depDet.firstName ?: "") + "  " + (depDet.lastName ?: "")
									row.setExpanded(depDet.expanded)
									row.setOnExpandListener(DependentExpandListener(depDet))
									row.fullNameText.text = depDet.fullname
									row.statusText.text = depDet.depStatusValue
									row.contributionRow.setValue(formatAmountText(depDet.individualAmount))
									row.reimbursedRow.setValue(formatAmountText(depDet.payments))
									row.depositsRow.setValue(formatAmountText(depDet.additionalDeposits))
									row.availableBalanceRow.setValue(formatAmountText(depDet.balance))
									row.totalContributionRow.setValue(formatAmountText(depDet.balance))
									depAccLs.addView(
										row,
										LinearLayout.LayoutParams(
											ViewGroup.LayoutParams.MATCH_PARENT,
											ViewGroup.LayoutParams.WRAP_CONTENT)
									)
								}
							}
						}
					}

					// Trackers may arrive before an account emission is bound. The cached list is
					// bound again after each rebind so the interval section survives it.
					if (!intervalTrackers.isNullOrEmpty()) bindIntervalTrackers(intervalTrackers, account)

					// Reset so the emission after this one is skipped again.
					loadState = 0
				} else {
					loadState = 1
				}
			},
			requireBaseActivity()::showLoading,
			requireBaseActivity()::hideLoading,
			{ e ->
				logError(ErrorFormatter.format(requireBaseActivity(), e, null, "Error while loading accounts: ", e))
			}
		)

		coveragePeriodViewModel.coveragePeriods.observe(
			viewLifecycleOwner,
			{ periods ->
				val spent = account.spent
				// Cleared and hidden on every emission. Periods are re-added only when present and
				// not hidden for this account.
				binding?.coveragePeriodSection?.contentContainer?.removeAllViews()
				binding?.coveragePeriodSection?.visibility = View.GONE
				if (!periods.isNullOrEmpty() && !account.hideCoveragePeriodDetails) {
					binding?.coveragePeriodSection?.visibility = View.VISIBLE
					binding?.coveragePeriodSection?.setDivider(false)
					val periodFields = periods.map { info ->
						val dates = buildString {
							info.startDate?.let { append(it.formatShortDate()) }
							info.endDate?.let {
								if (isNotEmpty()) {
									append(" -\n")
								}
								append(it.formatShortDate())
							}
						}
						listOfNotNull(
							dates.formatText("account_coverage_period_date".languageString)
								.takeIf { info.startDate != null || info.endDate != null },
							info.customPlanDescription?.let { description ->
								description.formatText("account_description".languageString)
									.takeIf { info.showCustomPlanDescriptionInCoveragePeriods && description.isNotEmpty() }
							},
							(info.lifeEventDescription ?: "").formatText("account_event".languageString)
								.takeIf { !info.lifeEventDescription.isNullOrEmpty() },
							info.annualElection.formatText("account_family_election".languageString),
							info.dispPTD.formatText("account_spent".languageString),
							info.remainingBalance.formatText("account_remaining_balance".languageString)
						)
					}
					// Fields inside a period are separated by one divider, with none after the
					// last field. Between periods two dividers are added, the second with a
					// quarter margin, and none after the last period.
					val periodViews = periodFields.mapIndexed { index, fields ->
						listOfNotNull(
							fields.mapIndexed { fieldIndex, field ->
								listOfNotNull(
									FieldInfoRowView(requireContext(), field, true, periods, index, spent),
									createDivider(0).takeIf { fieldIndex < fields.lastIndex }
								)
							}.flatten(),
							listOf(
								createDivider(0),
								createDivider(resources.getDimensionPixelSize(R.dimen.quarter_margin))
							).takeIf { index < periods.lastIndex }
						).flatten()
					}.flatten()
					for (periodView in periodViews) {
						binding?.coveragePeriodSection?.addView(periodView)
					}
				}
			},
			progressViewModel::startLoading,
			progressViewModel::finishLoading,
			{ e -> requireBaseActivity().handleError(e, null) }
		)
		// Loads only once per view model instance, so a recreated view reuses the loaded periods.
		if (!coveragePeriodViewModel.isLoaded) {
			coveragePeriodViewModel.loadCoveragePeriods()
		}
		// Trackers are requested only for monthly or quarterly accounts. Other accounts hide both
		// interval areas, while the observer is still registered.
		if (!account.isIntervalTypeMonth && !account.isIntervalTypeQuarter) {
			binding?.spendingInfoLayout?.visibility = View.GONE
			binding?.intervalTrackerSection?.visibility = View.GONE
		} else {
			intervalViewModel.loadIntervalTrackers()
		}
		intervalViewModel.intervalTrackers.observe(
			viewLifecycleOwner,
			{ trackers ->
				intervalTrackers = trackers
				bindIntervalTrackers(trackers, account)
			},
			progressViewModel::startLoading,
			progressViewModel::finishLoading,
			{
				binding?.spendingInfoLayout?.visibility = View.GONE
				binding?.intervalTrackerSection?.visibility = View.GONE
			}
		)
		binding?.balanceLayout?.visibility =
			if (account.isBalanceFieldVisible() && !account.hideDollarAmount) View.VISIBLE else View.GONE
		profileViewModel.loadProfile()
		profileViewModel.profile.observe(viewLifecycleOwner, { user ->
			val birthDate = user?.birthDate
			if (birthDate != null) {
				binding?.ageBalanceText?.let { ageBalanceText ->
					val eligible = (requireBaseActivity() as? ActivityMain)?.let { ActivityMain.isAge55OrOver(birthDate) } == true
					ageBalanceText.setBalanceText(if (eligible) account.catchUpBalanceInfo else null)
				}
			}
		})
	}

	private fun bindIntervalTrackers(intervalTrackers: List<ApiIntervalTrackerInfo>?, account: Account) {
		binding?.intervalTrackerSection?.contentContainer?.removeAllViews()
		if (!intervalTrackers.isNullOrEmpty()) {
			binding?.spendingInfoList?.setVisibleIf(false)
			// Once set, the accounts observer no longer adds the account info section, because
			// this method clears that section below. This stays true even on the early return that
			// follows.
			intervalDataLoaded = true
			// Only the first tracker's type is checked. Type 2 hides both interval areas and skips
			// all binding below.
			if (intervalTrackers[0].intervalType == 2) {
				binding?.spendingInfoLayout?.visibility = View.GONE
				binding?.intervalTrackerSection?.visibility = View.GONE
				return
			}
			// The spending limit balance is hidden when it shows the annual election text, because
			// the interval rows replace it.
			if (binding?.spendingLimitBalance?.text?.contains(getText(R.string.accounts_annual_election)) == true) {
				binding?.spendingLimitBalance?.setVisibleIf(false)
			}
			binding?.accountInfoSection?.removeAllViews()

			// Labels are cached for onIntervalInfoChanged. A missing or empty label omits its row
			// there and below.
			intervalLabel = findFieldByOriginalName(context?.getString(R.string.original_field_name_interval_period), account.displayableFields)?.label
			spendingLimitLabel = findFieldByOriginalName(context?.getString(R.string.original_field_name_spending_limit), account.displayableFields)?.label
			depositLimitLabel = findFieldByOriginalName(context?.getString(R.string.original_field_name_deposit_limit), account.displayableFields)?.label
			intervalDepositsLabel = findFieldByOriginalName(context?.getString(R.string.original_field_name_interval_deposits), account.displayableFields)?.label
			intervalDisbursedLabel = findFieldByOriginalName(context?.getString(R.string.original_field_name_interval_spent), account.displayableFields)?.label
			intervalRemainingLabel = findFieldByOriginalName(context?.getString(R.string.original_field_name_interval_remaining), account.displayableFields)?.label
			intervalBalanceLabel = findFieldByOriginalName(context?.getString(R.string.original_field_name_interval_balance), account.displayableFields)?.label
			addFieldsToSection(
				binding?.intervalTrackerSection,
				"empty".languageString,
				intervalTrackers.last().let {
					listOfNotNull(
						it.intervalPeriod?.let { it1 ->
							intervalLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it2 ->
								it1.resolveIntervalPeriodLabel()
									.formatText(it2)
							}
						},
						spendingLimitLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it1 ->
							it.spendingLimit.formatAmount(it1) },
						it.depositLimit?.let { it1 ->
							depositLimitLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it2 ->
								it1.formatAmount(it2)
							}
						},
						it.intervalDeposits?.let { it1 ->
							intervalDepositsLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it2 ->
								it1.formatAmount(it2)
							}
						},
						it.intervalDisbursed?.let { it1 ->
							intervalDisbursedLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it2 ->
								it1.formatAmount(it2)
							}
						},
						intervalRemainingLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it1 ->
							it.intervalRemaining.formatAmount(it1)
						},
						intervalBalanceLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it1 ->
							it.intervalBalance.formatAmount(it1)
						}
					)
				}
			)
			binding?.spendingInfoList?.adapter = SpendingInfoAdapter(intervalTrackers, this, requireActivity())
			// For type 3 the first two characters hold the quarter code and the rest holds the
			// detail. For example, "Q3 Jul-Sep" gives a quarter label and " Jul-Sep". Periods need
			// at least two characters.
			when (intervalTrackers[0].intervalType) {
				3 -> {
					binding?.spendingInfoPeriod?.text =
						intervalTrackers[intervalTrackers.size - 1].intervalPeriod?.let {
							formatQuarterPeriod(
								it.substring(
									0,
									2
								)
							)
						}
					binding?.spendingInfoPeriodDetail?.text =
						intervalTrackers[intervalTrackers.size - 1].intervalPeriod?.substring(
							2,
							intervalTrackers[intervalTrackers.size - 1].intervalPeriod!!.length
						)
				}
				// For type 1 the whole period is shown and the detail line is hidden.
				1 -> {
					binding?.spendingInfoPeriod?.text = intervalTrackers[intervalTrackers.size - 1].intervalPeriod
					binding?.spendingInfoPeriodDetail?.visibility = View.GONE
				}
			}
			binding?.spendingInfoHeader?.setOnClickListener(AccountDetailsClickListener(this, 1))
		} else {
			binding?.spendingInfoLayout?.visibility = View.GONE
		}
	}

	/**
	 * Builds the account info rows. It adds carryover, expiring, custom carryover and balance-due
	 * rows. It then orders them: the custom message first, then the deadline dates, then the
	 * remaining fields. The balance group sits where the balance field was. Rows with an empty or
	 * zero value are dropped.
	 */
	private fun buildCarryoverFields(accountInfoFields: List<DisplayableField>): List<DisplayableField> {
		val fields = accountInfoFields.toMutableList()
		if (!account.isHSA
			&& !account.isVEBA
			&& account.carryoverDetails != null
			&& account.fsaSummary?.planDates != null) {
			account.carryoverDetails?.let { details ->
				if (!details.rolloverInLabel.isBlank() && details.rolloverInAmt != 0.0) {
					fields.add(DisplayableField(label = details.rolloverInLabel, value = details.rolloverInAmt.formatCurrency(), originalFieldName = DisplayableFields.RolloverInAmt.apiDfName))
				}
				if (!details.rolloverOutLabel.isBlank() && details.rolloverOutAmt != 0.0) {
					fields.add(
						DisplayableField(label = details.rolloverOutLabel, value = details.rolloverOutAmt.formatCurrency(), originalFieldName = DisplayableFields.RolloverOutAmt.apiDfName)
					)
				}
				if (!details.carryOverPeriodCustomMessage.isNullOrBlank()) {
					fields.add(
						DisplayableField(
							label = details.carryOverPeriodCustomMessage ?: "",
							value = "",
							originalFieldName = DisplayableFields.CarryoverPeriodCustomMessage.apiDfName
						)
					)
				}
			}
		}
		val expiringAmount = account.carryoverDetails?.expiringAmount ?: 0.0
		// The expiring amount shows only during the grace period and only when positive. A custom
		// label replaces the default when it is not blank.
		if (account.carryoverDetails?.isInGracePeriod == true && expiringAmount > 0.0) {
			fields.add(
				DisplayableField(
					if (account.expiringAmountCustomLabel.isNullOrBlank()) {
						"account_expiring_amount".languageString
					} else {
						account.expiringAmountCustomLabel!!
					},
					expiringAmount.formatCurrency(),
				)
			)
		}
		account.carryoverDetails?.let { details ->
			if (details.customCarryoverAmountLabel != null) {
				fields.add(
					DisplayableField(
						details.customCarryoverAmountLabel!!,
						(details.customCarryoverAmount ?: 0.0).formatCurrency(),
					)
				)
			}
		}
		if (account.balanceDue > 0.0) {
			fields.add(
				DisplayableField(
					"account_balance_due".languageString,
					account.balanceDue.formatCurrency()
				)
			)
		}
		val interestPaidField = fields.firstOrNull { it.originalFieldName == DisplayableFields.InterestPaidPlanToDate.apiDfName }
		val balanceDueField = fields.firstOrNull { it.originalFieldName == DisplayableFields.BalanceDue.apiDfName }
		val current = fields.firstOrNull { it.originalFieldName == DisplayableFields.Balance.apiDfName }
		val expiringField = fields.firstOrNull { it.originalFieldName == DisplayableFields.ExpiringAmount.apiDfName }
		val grace = fields.firstOrNull { it.originalFieldName == DisplayableFields.GracePeriodCarryoverBalance.apiDfName }
		val rolloverOutField = fields.firstOrNull { it.originalFieldName == DisplayableFields.RolloverOutAmt.apiDfName }
		val rolloverInField = fields.firstOrNull { it.originalFieldName == DisplayableFields.RolloverInAmt.apiDfName }
		val lifetimeSpendingLimitField = fields.firstOrNull { it.originalFieldName == DisplayableFields.LifetimeSpendingLimit.apiDfName }
		val lifetimeLimitPerEventField = fields.firstOrNull { it.originalFieldName == DisplayableFields.LifetimeLimitPerEvent.apiDfName }
		val lifetimeEventsField = fields.firstOrNull { it.originalFieldName == DisplayableFields.LifetimeLimitOnNumberOfEvents.apiDfName }
		// these fields are shown together, in this order, in place of the balance field
		val balanceFields = listOfNotNull(
			grace,
			rolloverInField,
			rolloverOutField,
			interestPaidField,
			current,
			balanceDueField,
			lifetimeLimitPerEventField,
			lifetimeSpendingLimitField,
			lifetimeEventsField,
			expiringField,
		)
		val carryoverPeriodInfoList = mutableListOf<DisplayableField>()
		val lastDayForSpending = fields.firstOrNull { it.originalFieldName == DisplayableFields.LastDayforSpending.apiDfName }
		if (lastDayForSpending != null) {
			// When deadlines are hidden the date row is dropped entirely. Otherwise it is moved up
			// to follow the custom message.
			if (account.hideDeadlinesChartAndData)
				fields.remove(lastDayForSpending)
			else
				carryoverPeriodInfoList.add(lastDayForSpending)
		}
		val planStartDate = fields.firstOrNull { it.originalFieldName == DisplayableFields.PlanStartDate.apiDfName }
		if (planStartDate != null) {
			if (account.hideDeadlinesChartAndData)
				fields.remove(planStartDate)
			else
				carryoverPeriodInfoList.add(planStartDate)
		}
		val planEndDate = fields.firstOrNull { it.originalFieldName == DisplayableFields.PlanEndDate.apiDfName }
		if (planEndDate != null) {
			if (account.hideDeadlinesChartAndData)
				fields.remove(planEndDate)
			else
				carryoverPeriodInfoList.add(planEndDate)
		}
		val claimSubmitLastDate = fields.firstOrNull { it.originalFieldName == DisplayableFields.SubmitClaimsLastDate.apiDfName }
		if (claimSubmitLastDate != null) {
			if (account.hideDeadlinesChartAndData)
				fields.remove(claimSubmitLastDate)
			else
				carryoverPeriodInfoList.add(claimSubmitLastDate)
		}
		val accountStatProgression = mutableListOf<DisplayableField>()
		val carryOverPeriodCustomMessage = fields.firstOrNull { it.originalFieldName == DisplayableFields.CarryoverPeriodCustomMessage.apiDfName }
		if (carryOverPeriodCustomMessage != null) {
			fields.remove(carryOverPeriodCustomMessage)
			accountStatProgression.add(carryOverPeriodCustomMessage)
		}
		// List subtraction matches by equality. Any field equal to one already moved to the front
		// is removed from the rest. Balance-group fields other than the balance itself are taken
		// out here and put back as one block below.
		val ordered = accountStatProgression + (carryoverPeriodInfoList +
				(fields - accountStatProgression - carryoverPeriodInfoList - (balanceFields - current)))

		val balanceIndex = ordered.indexOf(current)
		// Without a balance field the whole balance group is inserted at index 0, ahead of the
		// custom message and the dates.
		val index = if (balanceIndex >= 0) balanceIndex else 0
		val reordered = ordered.toMutableList().apply {
			if (balanceIndex >= 0) removeAt(index)
			addAll(index, balanceFields)
		}
		// && binds tighter than ||. A row survives if its value is non-empty and not formatted
		// zero, or if it is the custom message with a non-empty label, whose value is always
		// empty.
		val result = reordered.filterNotNull().filter { field ->
			field.value.isNotEmpty() && field.value != 0.0.formatCurrency() ||
					(field.originalFieldName == DisplayableFields.CarryoverPeriodCustomMessage.apiDfName && !field.label.isNullOrEmpty())
		}
		return result
	}

	/**
	 * Returns the period unchanged unless it contains Q1 to Q4. "Q2" becomes the quarter label
	 * with its placeholder replaced by "2".
	 */
	private fun formatQuarterPeriod(period: String): String {
		val quarterString: String = when {
			period.contains("Q1") -> "1"
			period.contains("Q2") -> "2"
			period.contains("Q3") -> "3"
			period.contains("Q4") -> "4"
			else -> return period
		}
		val label = "account_label_quarter".languageString
		val dynamicQuarter = context?.getString(R.string.label_first_dynamic_string)?.toString() ?: "null"
		return label.replaceText(dynamicQuarter, quarterString)
	}

	/**
	 * Q1 is checked first, so a string containing several codes resolves to the lowest one.
	 * Anything else is returned as is.
	 */
	private fun String.resolveIntervalPeriodLabel(): String {
		val quarter: String = when {
			this.contains("Q1") -> "account_first_quarter"
			this.contains("Q2") -> "account_second_quarter"
			this.contains("Q3") -> "account_third_quarter"
			this.contains("Q4") -> "account_fourth_quarter"
			else -> return this
		}
		return quarter.languageString
	}

	/**
	 * Null info leaves the period texts as they are, but still flips the list and rebuilds the
	 * section with no rows.
	 */
	override fun onIntervalInfoChanged(apiIntervalTrackerInfo: ApiIntervalTrackerInfo?) {
		when (apiIntervalTrackerInfo?.intervalType) {
			3 -> {
				binding?.spendingInfoPeriod?.text = apiIntervalTrackerInfo.intervalPeriod?.substring(0, 2)?.let {
					this.formatQuarterPeriod(
						it
					)
				}
				binding?.spendingInfoPeriodDetail?.text = apiIntervalTrackerInfo.intervalPeriod?.let {
					apiIntervalTrackerInfo.intervalPeriod?.substring(2, it.length)
				}
			}
			1 -> {
				binding?.spendingInfoPeriod?.text = apiIntervalTrackerInfo.intervalPeriod
				binding?.spendingInfoPeriodDetail?.visibility = View.GONE
			}
		}
		binding?.spendingInfoList?.let {
			// Each call flips the list's visibility, so choosing an entry collapses an open list.
			it.setVisibleIf(it.visibility != View.VISIBLE)
		}
		if (binding?.intervalTrackerSection != null) {
			binding?.intervalTrackerSection?.contentContainer?.removeAllViews()
			addFieldsToSection(
				binding?.intervalTrackerSection,
				"empty".languageString,
				listOfNotNull(
					apiIntervalTrackerInfo?.intervalPeriod?.let {
						intervalLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it1 ->
							it.resolveIntervalPeriodLabel()
								.formatText(it1)
						}
					},
					apiIntervalTrackerInfo?.spendingLimit?.let {
						spendingLimitLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it1 ->
							it.formatAmount(it1)
						}
					},
					apiIntervalTrackerInfo?.depositLimit?.let {
						depositLimitLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it1 ->
							it.formatAmount(it1)
						}
					},
					apiIntervalTrackerInfo?.intervalDeposits?.let {
						intervalDepositsLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it1 ->
							it.formatAmount(it1)
						}
					},
					apiIntervalTrackerInfo?.intervalDisbursed?.let {
						intervalDisbursedLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it1 ->
							it.formatAmount(it1)
						}
					},
					apiIntervalTrackerInfo?.intervalRemaining?.let {
						intervalRemainingLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it1 ->
							it.formatAmount(it1)
						}
					},
					apiIntervalTrackerInfo?.intervalBalance?.let {
						intervalBalanceLabel?.takeIf { label -> label.isNotEmpty() }?.toString()?.let { it1 ->
							it.formatAmount(it1)
						}
					}
				)
			)
		}
	}

	private fun String.formatText(field: String): DisplayableField {
		return DisplayableField(
			label = field,
			value = this
		)
	}

	private fun Double.formatAmount(field: String): DisplayableField {
		return DisplayableField(
			label = field,
			value = BigDecimal(this).formatBigDecimal(),
		)
	}

	private fun Double.formatText(field: String): DisplayableField {
		return BigDecimal(this).formatBigDecimal().formatText(field)
	}

	/**
	 * Appends rows without clearing the section. The title is set and the section shown only when
	 * there are rows. The high-yield subtitle applies only to the account info and account detail
	 * titles, matched as localized text.
	 */
	private fun addFieldsToSection(section: TitledSectionView?, title: String, fields: List<DisplayableField>) {
		if (section == null) {
			return
		}
		val context = requireContext()
		val fieldViews = fields.map {
			FieldInfoRowView(context, it)
		}
		for (fieldV in fieldViews) {
			section.addView(fieldV)
		}
		if (fields.isNotEmpty()) {
			section.title = title
			section.show()
		}
		if (
			(account.fenlaRioEligibility || account.fenlaRioOptIn) &&
			(title == "accounts_account_info".languageString || title == "accounts_account_detail".languageString)) {
			section.subTitle =
				if (account.isHighYeildOptInAccountDetails)
					"high_yield_opted_in".languageString
				else
					"traditional_opted_in".languageString
		}
	}

	fun createDivider(marginTop: Int): View {
		return View(requireContext()).apply {
			// Height comes from the divider dimension. Only the top margin varies.
			val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.account_divider_height))
			layoutParams.topMargin = marginTop
			setLayoutParams(layoutParams)
			background = ContextCompat.getDrawable(requireContext(), R.drawable.vertical_divider)
		}
	}

	companion object {
		/**
		 * Shared by every instance of this fragment rather than held per instance. Without an
		 * argument account it must be assigned before onCreate runs, because the fragment copies it there.
		 * It is reassigned on every accounts emission.
		 */
		lateinit var account: Account
	}

	class SpendingInfoAdapter(
		val items: List<ApiIntervalTrackerInfo>?,
		val listener: IntervalTrackerListener,
		val activity: FragmentActivity
	) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

		/**
		 * A null list shows no rows.
		 */
		override fun getItemCount(): Int = items?.size ?: 0

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			// The cast always succeeds, since onCreateViewHolder creates only this holder type.
			holder as SpendingInfoViewHolder
			val info = items?.get(position)
			val itemBinding = holder.binding
			itemBinding.accountItemAction.setOnClickListener(SpendingInfoClickListener(this, 0, info))
			// Type 3 rows split the period into a quarter label and detail, as in
			// bindIntervalTrackers. Type 1 rows show the raw period.
			if (info?.intervalType == 3) {
				itemBinding.accountItemActionLabel.text = info.intervalPeriod?.substring(0, 2)?.let { quarter ->
					when {
						quarter.contains("Q1") -> "account_label_quarter".languageString.replaceText(activity.getString(R.string.label_first_dynamic_string), "1")
						quarter.contains("Q2") -> "account_label_quarter".languageString.replaceText(activity.getString(R.string.label_first_dynamic_string), "2")
						quarter.contains("Q3") -> "account_label_quarter".languageString.replaceText(activity.getString(R.string.label_first_dynamic_string), "3")
						quarter.contains("Q4") -> "account_label_quarter".languageString.replaceText(activity.getString(R.string.label_first_dynamic_string), "4")
						else -> quarter
					}
				}
				itemBinding.accountItemActionLabelPeriod.text = info.intervalPeriod?.let {
					info.intervalPeriod?.substring(2, it.length)
				}
			} else if (info?.intervalType == 1) {
				itemBinding.accountItemActionLabel.text = info.intervalPeriod
				itemBinding.accountItemActionLabelPeriod.visibility = View.GONE
			}
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
			val itemBinding = AccountItemSpendingInfoContentBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
			return SpendingInfoViewHolder(itemBinding)
		}
	}

	class SpendingInfoViewHolder(val binding: AccountItemSpendingInfoContentBinding) : RecyclerView.ViewHolder(binding.root)
}
