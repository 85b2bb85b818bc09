/*
 * Holds one benefit account and the summaries nested in it, all as @Parcelize data classes so that
 * a whole Account can travel in a Bundle or intent extras. Every type reachable from Account's
 * fields must itself be Parcelable, which is why HsaAdvance, HsaSummary, FsaSummary,
 * CarryoverDetails and the others each implement it. A field type that is not Parcelable would be
 * rejected by the parcelize plugin when compiling. As data classes they compare by value and are
 * changed through copy. Among the types in this file, only AccountInfo has a var field.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One benefit account of the participant, as the screens read it. The account kind flags
 * (isHSA, isFSA, ...) are carried as given, not derived from [accountType].
 */
@Parcelize
data class Account(
    val flexKey: Long,
    val flexAccountId: String,
    val accountType: AccountTypeEnum,
    val displayHeader: String,
    val priority: Int,
    val productPartnerAcctStatus: Int,
    val balance: Double,
    val payments: Double,
    val annualElection: Double,
    val monthlySpendingLimit: Double,
    val portfolioBalance: Double,
    val preauthBalance: Double,
    val balanceDue: Double,
    val spent: Double,
    val employeePerPayPeriodAmt: Double,
    val employerPerPayPeriodAmt: Double,
    val vestingPercentage: Double?,
    val planStartDate: Date?,
    val planEndDate: Date?,
    val planStartDateValue: Date?,
    val planEndDateValue: Date?,
    val eligibilityDate: Date?,
    val planUsageDescription: String?,
    val expiringAmountCustomLabel: String?,
    val reassociationAcct: String?,
    val planOptions2: Long,
    val isHSA: Boolean,
    val isFSA: Boolean,
    val isVEBA: Boolean,
    val isDCA: Boolean,
    val isLPFSA: Boolean,
    val isHRX: Boolean,
    val isCommuter: Boolean,
    val isDormant: Boolean,
    val isDeductible: Boolean,
    val isIntervalTypeMonth: Boolean,
    val isIntervalTypeQuarter: Boolean,
    val isInterestDetails: Boolean,
    val isHSAAdvanceEligible: Boolean,
    val isHSAAdvanceAccessible: Boolean,
    val isInvestmentAvailable: Boolean,
    val isAutoPayEnabled: Boolean,
    val isAutoReimbursementEnabled: Boolean,
    val isHighYeildOptInAccountDetails: Boolean,
    // Java callers read it as getIsEmprPlanMonthlyLimit()
    @get:JvmName("getIsEmprPlanMonthlyLimit")
    val isEmprPlanMonthlyLimit: Boolean?,
    val hideDollarAmount: Boolean,
    val hideDeadlinesChartAndData: Boolean,
    val hideCoveragePeriodDetails: Boolean,
    val hidePayrollInfoAndCharts: Boolean,
    val fenlaRioEligibility: Boolean,
    val fenlaRioOptIn: Boolean,
    val hasDevenir: Boolean,
    val investmentSolutionState: InvestSolutionState?,
    val hasInvestorAccountSummary: Boolean,
    val investorAccountSummary: InvestorAccountSummary?,
    val hsaAdvance: HsaAdvance,
    val hsaSummary: HsaSummary?,
    val fsaSummary: FsaSummary?,
    val carryoverDetails: CarryoverDetails?,
    val contributionSummary: Map<Int, ContributionByYear>,
    val displayableFields: List<DisplayableField>,
    val externalBankAccounts: List<ExternalBankAccountInfo>,
    val accountInfoList: List<AccountInfo>,
    /** The account's claim type options, sent with the coverage periods request. */
    val typeOptions: String? = null,
    /** Card (MCC) option bits of the account; AccountDetailsMccFlags names the ones the app reads. */
    val mccFlags: Long = 0L,
    /** Internal option bits of the account; InternalFlexAcctOptions names the ones the app reads. */
    val internalFlexAcctOptions: Long = 0L,
    /** The account's plan, whose eligible expenses the eligible expenses screen lists; none for some accounts. */
    val planId: String? = null
) : Parcelable

/**
 * Wraps the current HSA advance balance. The field is non-null on Account, so every account
 * carries one, whatever isHSAAdvanceEligible says.
 */
@Parcelize
data class HsaAdvance(
    val current: HsaAdvanceBalance
) : Parcelable

/**
 * The HSA advance amount still available, as a plain non-null Double.
 */
@Parcelize
data class HsaAdvanceBalance(
    val available: Double
) : Parcelable

/**
 * Investor summary in which both the equity and its value may be null, so readers need two null
 * checks to reach the number.
 */
@Parcelize
data class InvestorAccountSummary(
    val equity: Equity?
) : Parcelable

/**
 * The equity value of the account's investments, or null when absent.
 */
@Parcelize
data class Equity(
    val equityValue: Double?
) : Parcelable

/**
 * Current-year and prior-year HSA totals. Only trustAcctNum may be null; every amount is a
 * non-null Double.
 */
@Parcelize
data class HsaSummary(
    val trustAcctNum: String?,
    val currentYearContributions: Double,
    val currentYearTotContributions: Double,
    val currentYearRolloverContributions: Double,
    val currentYearDistributions: Double,
    val currentYearInterestPaid: Double,
    val priorYearContributions: Double,
    val totalPriorContributions: Double,
    val priorYearRolloverContributions: Double,
    val priorYearDistributions: Double
) : Parcelable

/**
 * The FSA plan dates and payroll info, either of which may be missing.
 */
@Parcelize
data class FsaSummary(
    val planDates: PlanDates?,
    val payRollInfo: PayRollInfo?
) : Parcelable

/**
 * Plan period dates. lastDayToSpend and lastDayToSubmitClaim default to null, so they can be left
 * out when one is built.
 */
@Parcelize
data class PlanDates(
    val startDate: Date?,
    val endDate: Date?,
    val lastDayToSpend: Date? = null,
    val lastDayToSubmitClaim: Date? = null
) : Parcelable

/**
 * Per-cycle payroll contributions of the employer and the employee, with the contributions still
 * remaining. payrollCycle is an integer code carried as given.
 */
@Parcelize
data class PayRollInfo(
    val payrollCycle: Int,
    val employerContributionPerCycle: Double,
    val employeeContributionPerCycle: Double,
    val remainingContributions: Double
) : Parcelable

/**
 * Carryover amounts in and out with their labels. The expiring amount, the grace period flag and
 * the custom carryover label and amount are nullable.
 */
@Parcelize
data class CarryoverDetails(
    val rolloverInLabel: String,
    val rolloverInAmt: Double,
    val rolloverOutLabel: String,
    val rolloverOutAmt: Double,
    val carryOverPeriodCustomMessage: String?,
    val expiringAmount: Double?,
    val isInGracePeriod: Boolean?,
    val customCarryoverAmountLabel: String?,
    val customCarryoverAmount: Double?
) : Parcelable

/**
 * A dependent's share of an HRA account; the screen toggles [expanded].
 */
@Parcelize
data class AccountInfo(
    val isDep: Boolean?,
    val firstName: String?,
    val lastName: String?,
    val fullname: String?,
    val depStatusValue: String?,
    val individualAmount: Double,
    val payments: Double,
    val additionalDeposits: Double,
    val balance: Double,
    var expanded: Boolean = false
) : Parcelable
