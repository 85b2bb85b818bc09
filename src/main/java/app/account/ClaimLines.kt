@file:JvmName("ClaimLinesKt")

package app.account

import com.zenrador.fismobile.repository.model.accountactivity.EClaimUIStatus
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails

/**
 * What of a claim line is still the member's to pay: their responsibility less what their benefit
 * accounts paid, what they paid out of pocket and what was offset. The details page shows it per
 * line and summed over the lines.
 */
val ExpenseDetails.remainingResponsibility: Double
    get() = totalResponsibilityAmount - benefitAmount - outOfPocketAmount - offsetAmount

/**
 * The string resource naming a claim line's status on the details page. EClaimUIStatus has no
 * constants yet (the server's lines carry none), so there is nothing to name: a constant added
 * there needs its label here.
 */
val EClaimUIStatus.statusLabelRes: Int
    get() = when (this) {
        else -> throw NoWhenBranchMatchedException()
    }
