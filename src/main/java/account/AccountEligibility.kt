package account

import com.zenrador.fismobile.repository.model.account.Account
import java.util.Date

/**
 * The account rules AccountViewModel.loadAccounts applies when it sets its capability flags.
 */

/**
 * An account is active when it is not dormant and its plan is running: it has started (or has no
 * start date) and has not ended (or has no end date).
 */
fun Account.isActive(now: Date = Date()): Boolean {
    val started = planStartDate?.after(now) != true
    val ended = planEndDate?.before(now) == true
    return !isDormant && started && !ended
}

/**
 * Any active account takes a claim.
 */
fun Account.isEligibleForClaimSubmission(): Boolean = isActive()

/**
 * A bill is paid out of the account's balance, so the account must be active and hold money.
 */
fun Account.isEligibleForBillPay(): Boolean = isActive() && balance > 0
