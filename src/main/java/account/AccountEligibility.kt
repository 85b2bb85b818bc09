package account

import com.zenrador.fismobile.repository.model.account.Account
import java.util.Date

/**
 * The account rules AccountViewModel.loadAccounts applies when it sets its capability flags, and
 * the current-plan rule the tax form and statement delivery models filter accounts by.
 */

/**
 * An account is current when its plan is running: it has started (or has no start date) and has
 * not ended (or has no end date), the rule of AccountsFilterType.CURRENT.
 */
val Account.isCurrent: Boolean
    get() {
        val now = Date()
        val started = planStartDate?.after(now) != true
        val ended = planEndDate?.before(now) == true
        return started && !ended
    }

/**
 * An account is active when it is current and not dormant.
 */
fun Account.isActive(): Boolean = !isDormant && isCurrent

/**
 * Any active account takes a claim.
 */
fun Account.isEligibleForClaimSubmission(): Boolean = isActive()

/**
 * A bill is paid out of the account's balance, so the account must be active and hold money.
 */
fun Account.isEligibleForBillPay(): Boolean = isActive() && balance > 0
