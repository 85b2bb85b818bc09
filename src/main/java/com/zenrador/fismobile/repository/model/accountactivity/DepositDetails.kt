/*
 * Holds the applied and forfeited amounts; Parcelize generates its Parcelable code.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositDetails(
    val appliedAmount: Double,
    val forfeitedAmount: Double
) : Parcelable
