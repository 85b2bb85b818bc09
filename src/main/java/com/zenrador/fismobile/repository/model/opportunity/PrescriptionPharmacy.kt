/*
 * A Parcelable pharmacy contact with a phone number and map coordinates, each of them nullable.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionPharmacy(
    val phone: String?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable
