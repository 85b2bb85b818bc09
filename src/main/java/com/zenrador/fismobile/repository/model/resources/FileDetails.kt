package com.zenrador.fismobile.repository.model.resources

/**
 * The file of a form: its format (an ImageType code) and, once downloaded, its content as Base64.
 */
data class FileDetails(
    val fileFormat: Int?,
    val base64: String? = null
)
