/*
 * A Parcelable drug entry with an optional id, a price and a yearly count.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionDrug(
    val id: String?,
    val price: Double,
    val drugsPerYear: Int
) : Parcelable
