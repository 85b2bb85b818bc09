/*
 * Parcelable record of one contribution on a given date, carrying a flexKey and separate employer
 * and employee amounts.
 */
package com.zenrador.fismobile.repository.model.contribution

import android.os.Parcelable
import org.threeten.bp.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contribution (
    val flexKey: Long,
    val contributionDate: LocalDate,
    val employerAmount: Double,
    val employeeAmount: Double
) : Parcelable
