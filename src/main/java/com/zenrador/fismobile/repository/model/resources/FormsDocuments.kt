package com.zenrador.fismobile.repository.model.resources

import java.util.Date

/**
 * One downloadable form, under the name its row shows. A document whose expireDate has passed is
 * not listed.
 */
data class FormsDocuments(
    val documentId: String?,
    val documentName: String?,
    val categoryName: String?,
    val expireDate: Date?,
    val fileDetails: FileDetails?
)
