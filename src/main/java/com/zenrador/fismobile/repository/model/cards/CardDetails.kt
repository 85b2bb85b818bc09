package com.zenrador.fismobile.repository.model.cards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Details of one card, loaded when its row is expanded; proxyNumber names the card they belong to.
 * Carried inside CardItem's Parcel.
 */
@Parcelize
data class CardDetails(
    val dependentId: String?,
    val canReissue: Boolean,
    val proxyNumber: String
) : Parcelable
