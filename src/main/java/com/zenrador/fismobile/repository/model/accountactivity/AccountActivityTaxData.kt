/*
 * The pre-tax and post-tax amounts of an activity item, with its tax year.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountActivityTaxData(
    val preTaxAmt: Double,
    val postTaxAmt: Double,
    val taxYear: String?
) : Parcelable
