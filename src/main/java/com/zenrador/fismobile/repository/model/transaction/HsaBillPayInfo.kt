/*
 * HSA bill pay details of a transaction, Parcelable so it fits in a Bundle; every field is
 * nullable.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsaBillPayInfo(
    val hsaBillPayTransactionType: String?,
    val nextPaymentDate: Date?,
    val errorDescription: String?,
    val memo: String?
) : Parcelable
