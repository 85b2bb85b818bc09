package com.zenrador.fismobile.repository.model.login

/**
 * One localized string parsed from a language strings XML. The list of these is stored as JSON
 * with Gson and read back as LanguageStringsList, so the names stringKey and stringValue must
 * match there.
 */
data class LanguageStringData(
    val stringKey: String,
    val stringValue: StringBuilder,
    val isHtml: Boolean
)
