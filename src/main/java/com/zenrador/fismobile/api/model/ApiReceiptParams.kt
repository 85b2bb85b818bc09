package com.zenrador.fismobile.api.model

/**
 * A receipt file as the receipt services take it: [encodedImage] is the Base64 text of the file
 * and [fileSize] its length.
 */
data class ApiReceiptParams(
    val id: Int,
    val fileName: String,
    val encodedImage: String,
    val fileSize: Long
)
