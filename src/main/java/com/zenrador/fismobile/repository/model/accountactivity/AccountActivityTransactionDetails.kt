package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Card transaction details of an activity item.
 */
@Parcelize
data class AccountActivityTransactionDetails(
    val transactionKey: String?,
    val merchantName: String?,
    val merchantType: String?,
    val approvedAmount: Double,
    val ineligibleAmount: Double?,
    val postedAmount: Double?
) : Parcelable
