package com.zenrador.fismobile.repository.model.receipt

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One receipt of a transaction or of an account activity item: its upload date and the key of
 * its file.
 */
@Parcelize
data class ReceiptItem(
    val date: Date,
    val fileKey: Long? = null
) : Parcelable
