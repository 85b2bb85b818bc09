package com.zenrador.fismobile.api.model

/**
 * A partner's PDF document: its file name and its bytes as Base64 text.
 */
data class ApiDataPartnerCustomPdfResponse(
    val fileName: String?,
    val base64: String?
)
