package com.zenrador.fismobile.repository.model.receipt

import java.util.Date

/**
 * One receipt of a transaction: its upload date and the key of its file.
 */
data class ReceiptItem(
    val date: Date,
    val fileKey: Long? = null
)
