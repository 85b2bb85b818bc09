package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One payment line of a claim.
 */
@Parcelize
data class ReimbursementDetails(
    val claimLine: Int,
    val amount: Double,
    val previouslyPaidAmount: Double?,
    val paidTo: String?,
    val payoutMethod: String?,
    val paymentId: String?,
    val checkNumber: String?,
    val date: Date?,
    val checkClearedDate: Date?
) : Parcelable
