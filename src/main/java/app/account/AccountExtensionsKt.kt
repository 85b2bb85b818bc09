/*
 * Derives what an account screen shows from an account's flags, balances, yearly contributions and
 * displayable fields. The balance getters pick a case from account type flags (isHSA, isVEBA,
 * isCommuter, isHSAAdvanceAccessible, isDormant) and build BalanceInfo entries. Their labels come
 * from findDisplayableField, which matches names case-insensitively, including through the
 * alternative names of DisplayableFields entries. balancePair and hasBalanceInfo combine these
 * getters. The filter type mappings turn tab states into string resources.
 */
@file:JvmName("AccountExtensionsKt")

package app.account

import app.extensions.LocalizedStrings
import app.bundles.BundleBuilder
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.BalanceInfo
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.zenrador.fismobile.repository.model.account.DisplayableFields
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.PlanOptions2Flags
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.flex.fismobile.R
import java.math.BigDecimal
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Returns all active external bank account associations
 */
internal val Account.activeExternalBankAccounts: ArrayList<ExternalBankAccountInfo>
    get() = externalBankAccounts.fold(ArrayList(), { list, externalBankAccountInfo ->
        if (externalBankAccountInfo.bankAccountStatusCdeEnumeration == 1) {
            // Only associations whose status code equals 1 are kept; the fold adds them to a fresh
            // list, so externalBankAccounts is left unchanged.
            list.add(externalBankAccountInfo)
        }

        // The labeled return gives the accumulator back to fold instead of returning from the
        // enclosing getter.
        return@fold list
    })

/**
 * Plans without start or end date are eligible; otherwise the plan must span less than 731 days.
 */
internal fun Account.isDeadlinesChartEligible(): Boolean {
    // Accounts with any of these flags are excluded whatever their dates.
    if (hideDeadlinesChartAndData || isHSA || isVEBA || isCommuter)
        return false

    val deceasedReturn = true
    // A missing start or end date returns the true held above, so such plans count as eligible.
    val from = this.planStartDate ?: return deceasedReturn
    val to = this.planEndDate ?: return deceasedReturn
    // The absolute millisecond difference divided by 86,400,000 gives days, so date order does not
    // matter; for example 730.9 days floors to 730 and is eligible, while 731 days is not.
    return Math.floor(
        Math.abs(to.time - from.time).toDouble() / (1000 * 60 * 60 * 24)
    ).roundToInt() < 731
}

/**
 * Returns the available and spending balance as a Number pair, or null without an available balance.
 */
internal val Account.balancePair: Pair<Number, Number?>?
    get() {
        // Without an available balance the whole pair is null, so the first element is never null.
        val availableBalance = availableBalanceInfo ?: return null
        // For an HSA with advance access the second value is the total balance (balance plus
        // advance); otherwise it is the spending limit, which may be null.
        return if (isHSA && isHSAAdvanceAccessible)
            Pair(availableBalance.value, totalBalanceInfo.value)
        else
            Pair(availableBalance.value, spendingLimitBalanceInfo?.value)
    }

/**
 * Each call evaluates both getters, which can search displayable fields and contributions.
 */
internal fun Account.hasBalanceInfo(): Boolean = (
        availableBalanceInfo != null || spendingLimitBalanceInfo != null)

internal fun Account.getCurrentYearContribution(): ContributionByYear? {
    // The year comes from Calendar.getInstance, so it follows the device's default time zone; a
    // year with no entry gives null.
    return this.contributionSummary[Calendar.getInstance().get(Calendar.YEAR)] as ContributionByYear?
}

/**
 * Tries to find a [DisplayableField] by a name or one of its alternative names in the [DisplayableField.originalFieldName] field. Compares case-insensitive.
 */
internal fun Account.findDisplayableField(name: String): DisplayableField? {
    // Finds the first DisplayableFields entry listing name among its alternative names, ignoring
    // case, and takes its API name; null when none lists it.
    val possibleNames = DisplayableFields.values().find {
        it.alternativeNames?.any { alternative -> alternative.equals(name, true) } == true
    }?.apiDfName

    // Returns the first field in list order whose original name matches either the given name or
    // that API name.
    return displayableFields.find {
        it.originalFieldName.equals(name, true) || it.originalFieldName.equals(possibleNames, true)
    }
}

/**
 * Returns a non-null label or null using [findDisplayableField] and [Account.findDisplayableField].
 * [name] uses the same string as in [Account.findDisplayableField].
 */
internal fun Account.getDisplayableFieldLabel(name: String): String? {
    // Null when no field matches or the matched field has no label.
    return findDisplayableField(name)?.label?.toString()
}

/**
 * Finds the first field whose trimmed [DisplayableField.originalFieldName] equals [name].
 */
internal fun findFieldByOriginalName(name: String?, fields: List<DisplayableField>?): DisplayableField? {
    if (fields == null) {
        return null
    }

    // Only the stored name is trimmed and the match is case-sensitive, so " Balance " matches
    // "Balance" but "balance" does not.
    return fields.firstOrNull {
        it.originalFieldName?.trim() == name
    }
}

/**
 * String resource shown when the accounts tab of this filter is empty
 */
internal val AccountsFilterType.emptyTabStringRes: Int
    get() = when (this) {
        // Any other filter value reaches the else branch and throws IllegalArgumentException, so
        // new values need a mapping here.
        AccountsFilterType.ALL -> R.string.accounts_tab_all_empty
        AccountsFilterType.CURRENT -> R.string.accounts_tab_current_empty
        AccountsFilterType.PREVIOUS -> R.string.accounts_tab_previous_empty
        AccountsFilterType.FUTURE -> R.string.accounts_tab_future_empty
        else -> throw IllegalArgumentException("Unknown AccountsFilterType $this")
    }

internal val Account.availableBalanceInfo: BalanceInfo?
    get() {
        return when {
            // An HSA with advance access shows the plain balance as available.
            isHSA && isHSAAdvanceAccessible -> BalanceInfo(
                balance,
                R.string.accounts_available_balance
            )
            // Accounts that are neither HSA nor VEBA show payments as spent, but only when the
            // PaidYTD field has a label; otherwise there is no entry.
            !isHSA && !isVEBA -> {
                val paidYtdLabel = getDisplayableFieldLabel(DisplayableFields.PaidYTD.apiDfName)
                return if (paidYtdLabel != null)
                    BalanceInfo(
                        payments,
                        R.string.accounts_spent,
                        paidYtdLabel
                    ) else
                    null
            }
            else -> {
                // An HSA without advance access, or a VEBA, shows year-to-date contributions, and
                // nothing when the current year has no contribution record.
                val contribution = getCurrentYearContribution()
                return if (contribution != null)
                    BalanceInfo(
                        contribution.totalContributionsYTD,
                        R.string.accounts_contributions
                    ) else
                    null
            }
        }
    }

/**
 * Every branch yields a value, so unlike the other balance getters this one is never null.
 */
internal val Account.totalBalanceInfo: BalanceInfo
    get() {
        val result: BalanceInfo = when {
            // The total adds the available advance to the balance, for example 500 plus 200 gives
            // 700.
            isHSA && isHSAAdvanceAccessible -> BalanceInfo(
                balance + hsaAdvance.current.available,
                R.string.accounts_total_balance,
                LocalizedStrings.getString("accounts_total_balance")
            )
            // The dormant check comes after the HSA advance case, so a dormant HSA with advance
            // access still shows the total.
            isDormant ->
                BalanceInfo(
                    balance,
                    R.string.accounts_dormant_balance,
                    LocalizedStrings.getString("accounts_dormant_balance")
                )
            else ->
                BalanceInfo(
                    balance,
                    R.string.accounts_current_balance,
                    getDisplayableFieldLabel(DisplayableFields.Balance.apiDfName))
        }

        // For HSA and VEBA accounts the title is replaced by the available cash text whichever
        // branch ran, while the amount is kept.
        if (isHSA || isVEBA) {
            val title = LocalizedStrings.getString("accounts_available_cash")
            return result.copy(titleId = R.string.accounts_available_cash, title = title)
        }

        return result
    }

/**
 * Color resource for the balance, depending on whether the account is dormant
 */
internal val Account.balanceColorRes: Int
    get() = if (isDormant) R.color.dormant_color else R.color.primary

/**
 * String resource for the title of the accounts tab of this filter
 */
internal val AccountsFilterType.tabTitleStringRes: Int
    get() = when (this) {
        // As with the empty-tab strings, unmapped filter values throw.
        AccountsFilterType.ALL -> R.string.accounts_tab_all
        AccountsFilterType.CURRENT -> R.string.accounts_tab_current
        AccountsFilterType.PREVIOUS -> R.string.accounts_tab_previous
        AccountsFilterType.FUTURE -> R.string.accounts_tab_future
        else -> throw IllegalArgumentException("Unknown AccountsFilterType $this")
    }

/**
 * Returns balance information for the catch up contributions based upon the current year contributions.
 */
internal val Account.catchUpBalanceInfo: BalanceInfo?
    get() {
        // Catch-up contributions exist only for an HSA that has a record for the current year.
        if (isHSA) {
            val contribution = getCurrentYearContribution()

            if (contribution != null) {
                return BalanceInfo(
                    contribution.currYrCatchUpContribution,
                    R.string.catchup_contribution
                )
            }

        }
        return null
    }

internal val Account.investmentBalanceInfo: BalanceInfo?
    get() {
        // Investor summary data takes precedence; a missing equity value becomes zero. Otherwise
        // only an HSA or VEBA with a positive portfolio balance gets an entry.
        return when {
            this.hasInvestorAccountSummary -> BalanceInfo(
                BigDecimal.valueOf(investorAccountSummary?.equity?.equityValue ?: 0.0),
                R.string.accounts_investments_balance
            )
            (isHSA || isVEBA) && this.portfolioBalance > 0 -> BalanceInfo(
                BigDecimal(this.portfolioBalance),
                R.string.accounts_investments_balance
            )
            else -> null
        }
    }

/**
 * Balance information such as the HSA advance balance, IRS limit, spending limit or annual allocation
 */
internal val Account.spendingLimitBalanceInfo: BalanceInfo?
    get() = when {
        // Cases are checked in order: HSA advance, HSA IRS limit, commuter, monthly limit, then
        // annual election.
        isHSA && isHSAAdvanceAccessible ->
            BalanceInfo(hsaAdvance.current.available, R.string.accounts_hsa_advance_balance)
        isHSA -> getCurrentYearContribution()?.let { contribution ->
            BalanceInfo(
                when {
                    // The IRS limit depends on whether the contribution is marked single or
                    // family.
                    contribution.isSingle -> contribution.singleIRSLimit
                    else -> contribution.familyIRSLimit
                }, R.string.accounts_irs_limit)
        }
        // Commuter accounts get no spending entry, even if they have a monthly limit flag.
        isCommuter -> null
        // A null monthly limit flag counts as false.
        isEmprPlanMonthlyLimit ?: false ->
            BalanceInfo(monthlySpendingLimit, R.string.spending_limit)
        else -> getDisplayableFieldLabel(DisplayableFields.AnnualElection.name)?.let {
            // The entry exists only when a field matches the enum constant's name, while its title
            // comes from the lookup by the API name.
            BalanceInfo(
                annualElection,
                R.string.accounts_annual_allocation,
                getDisplayableFieldLabel(DisplayableFields.AnnualElection.apiDfName))
        }
    }

/**
 * HSA and VEBA accounts always show the balance; others need a field whose original name equals
 * the Balance API name exactly, with no case folding or alternative names.
 */
internal fun Account.isBalanceFieldVisible(): Boolean =
    isVEBA || isHSA || displayableFields.any { it.originalFieldName == DisplayableFields.Balance.apiDfName }

/**
 * Returns true if dependent account is normally linkable
 * Linking is disabled if the PreventDepAcctLinkingByParticipant PlanOption2 flag is set.
 */
internal fun Account.canLinkDependentAccount(): Boolean =
    !BundleBuilder.hasFlag(planOptions2, PlanOptions2Flags.PreventDepAcctLinkingByParticipant)
