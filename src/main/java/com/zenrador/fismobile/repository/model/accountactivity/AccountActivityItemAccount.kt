package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A plan an activity item belongs to, by name.
 */
@Parcelize
data class AccountActivityItemAccount(
    val name: String
) : Parcelable
