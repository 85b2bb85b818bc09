/*
 * Builds a ContributionForSubmit from the view model's contributionRequest and sends it through
 * contributionsProvider with the user's identifiers, returning whatever the provider returns.
 * Gross and net amounts are equal, and the contribution and settle dates share one formatted
 * string. Withdrawal account details are copied only when an account is selected.
 */
package app.contribution2

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.contributions.ContributionForSubmit
import com.zenrador.fismobile.repository.model.contributions.PendingContributionStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import logging.AppLogger

suspend fun ContributionPreviewVM.submitContribution(userInfo: UserInfo, account: Account) = run {
    val contributionYear = contributionRequest.contributionYear
    // Formats the selected date as an eight-digit year-month-day string; Locale.US keeps the
    // digits ASCII. A null date throws here, before anything is sent.
    val contributionDate = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US)
        .format(contributionRequest.contributionDate.get()!!)
    val withdrawalAccount = contributionRequest.withdrawalAccount.get()
    val amount = contributionRequest.contributionAmount.valueOrDefault(0.0)
    val contribution = ContributionForSubmit(
        grossAmount = amount,
        netAmount = amount,
        contributionDate = contributionDate,
        settleDate = contributionDate,
        cutoffTime = contributionRequest.contributionDate.get()?.let {
            // The cutoff is midnight at the start of the contribution date in the device's default
            // time zone, converted to a java.util.Date.
            DateTimeUtils.toDate(it.atStartOfDay(ZoneId.systemDefault()).toInstant())
        },
        // A fresh copy of the selected withdrawal account is sent with the request
        externalBankAccount = withdrawalAccount?.let {
            ExternalBankAccountInfo(
                it.bankAccountStatusCdeEnumeration,
                it.bankAcctTypeCdeEnumeration,
                it.extBankAcctKey,
                it.bankAccountNumber,
                it.bankRoutingNumber,
                it.bankAcctNickName,
                it.bankAccountName,
                it.dataPartnerId,
                it.confirmDte,
                it.tpaId
            )
        },
        externalBankAccountKey = withdrawalAccount?.extBankAcctKey?.toLong() ?: 0L,
        flexKey =  account.flexKey,
        pendingStatus = PendingContributionStatus.PENDING.v,
        contributionType = contributionYear.value,
        tpaId = withdrawalAccount?.tpaId,
    )
    // This is logged before the request, so the entry appears even if the submission fails.
    AppLogger.log(userInfo, "Sending request")
    contributionsProvider.submitContribution(
        pan = userInfo.pan,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        contribution = contribution
    )
}
