package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One line of an expense or claim, with its amounts.
 */
@Parcelize
data class ExpenseDetails(
    val expenseKey: Long,
    val claimLine: Int,
    val originCde: Int,
    val eClaimUiStatus: EClaimUIStatus?,
    val providerChargedAmount: Double,
    val allowedAmount: Double,
    val coveredAmount: Double,
    val totalResponsibilityAmount: Double,
    val outOfPocketAmount: Double,
    val offsetAmount: Double,
    val benefitAmount: Double
) : Parcelable
