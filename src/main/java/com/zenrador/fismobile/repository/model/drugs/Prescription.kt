package com.zenrador.fismobile.repository.model.drugs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A prescription of the medicine cabinet; days is the supply in days. It travels in a Bundle
 * under "selectedPrescription".
 */
@Parcelize
data class Prescription(
    val price: Double?,
    val days: Int,
    val drug: Drug?,
    val id: String? = null
) : Parcelable
