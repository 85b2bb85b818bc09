package com.zenrador.fismobile.repository.model.receipt

/**
 * A receipt image ready to upload: the image is Base64 encoded, and fileSize is the length of
 * that encoded text.
 */
data class ReceiptImage(
    val id: Int,
    val fileName: String,
    val encodedImage: String,
    val fileSize: Long
)
