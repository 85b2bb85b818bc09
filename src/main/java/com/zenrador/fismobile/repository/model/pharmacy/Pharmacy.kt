package com.zenrador.fismobile.repository.model.pharmacy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pharmacy, identified by its NABP number.
 */
@Parcelize
data class Pharmacy(
    val nabp: String?,
    val name: String?
) : Parcelable
