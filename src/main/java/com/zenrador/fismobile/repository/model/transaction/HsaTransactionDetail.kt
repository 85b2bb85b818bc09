/*
 * Two nullable transaction type strings, HSA-specific and general, Parcelable so they fit in a
 * Bundle.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsaTransactionDetail(
    val hsaTransactionType: String?,
    val transactionType: String?
) : Parcelable
