package com.zenrador.fismobile.repository.model.drugs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A drug found by name. type and category read "Brand" or "Generic".
 */
@Parcelize
data class Drug(
    val id: String?,
    val ndc: String?,
    val equivalentNdc: String?,
    val drugName: String?,
    val productName: String?,
    val brandName: String?,
    val genericName: String?,
    val strength: String?,
    val packageSize: Double?,
    val type: String?,
    val category: String?
) : Parcelable
