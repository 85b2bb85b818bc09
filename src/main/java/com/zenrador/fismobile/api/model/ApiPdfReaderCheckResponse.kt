package com.zenrador.fismobile.api.model

/**
 * The agreement document to read, as PDF bytes (a JSON array of byte values).
 */
data class ApiPdfReaderCheckResponse(
    val imageData: ByteArray?
)
