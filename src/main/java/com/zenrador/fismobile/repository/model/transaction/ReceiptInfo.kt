package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A receipt attached to a transaction; [fileKey] identifies the stored file.
 */
@Parcelize
data class ReceiptInfo(
    val uploadDate: Date?,
    val fileKey: Long?
) : Parcelable
