package com.zenrador.fismobile.repository.model.cards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One debit card of the participant (or of a dependent, by dependentId). The proxy number keys the
 * card in every card call. Carried inside CardItem's Parcel.
 */
@Parcelize
data class Card(
    val name: String?,
    val status: CardStatus,
    val proxyNumber: String,
    val dependentId: String?
) : Parcelable
