package com.zenrador.fismobile.repository.model.resources

/**
 * The forms of one category, in the order they were listed.
 */
data class FormsCatagory(
    val categoryName: String?,
    val documents: List<FormsDocuments>
)
