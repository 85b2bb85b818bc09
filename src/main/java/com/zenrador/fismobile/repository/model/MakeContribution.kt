/*
 * Holds the form state for making a contribution as data-binding observables, with two derived
 * observables that recompute from the account, date and amount fields.
 */
package com.zenrador.fismobile.repository.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration

import org.threeten.bp.LocalDate

import app.account.activeExternalBankAccounts

import app.extensions.ObservableString
import app.extensions.RangeValidator

data class MakeContribution(
    var account: ObservableField<Account> = ObservableField(),
    var contributionDate: ObservableField<LocalDate> = ObservableField(),
    var contributionYear: PendingContributionYearEnumeration = PendingContributionYearEnumeration.CURRENT_YEAR,
    val contributionAmount: ObservableString<Double> = ObservableString(arrayListOf(RangeValidator(1.0, true, null)), null),
    var accountSelectionEnabled: Boolean = true,
    val withdrawalAccount: ObservableField<ExternalBankAccountInfo> = ObservableField(),
    val canSubmit: ObservableBoolean = object : ObservableBoolean(account, contributionDate, contributionAmount.formValidity) {
        /**
         * canSubmit is recomputed on every get and depends on account, contributionDate and the
         * amount's formValidity, so a change to any of them notifies its binders; it is true only
         * when an account and a date are set and the amount passes its validators.
         */
        override fun get() = account.get() != null &&
                contributionDate.get() != null &&
                contributionAmount.isValid
    },
    val withdrawalAccountList: ObservableField<List<ExternalBankAccountInfo>?> = object : ObservableField<List<ExternalBankAccountInfo>?>(account) {
        // Tracks account: yields null while no account is set, otherwise that account's active
        // external bank accounts.
        override fun get() = account.get()?.activeExternalBankAccounts
    },
    val hasPriorYearContribution: ObservableBoolean = ObservableBoolean(true)
)
