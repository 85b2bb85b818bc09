package com.zenrador.fismobile.repository.model.login

/**
 * One stored localized string, as read back with Gson from the JSON written from
 * LanguageStringData.
 */
data class LanguageStringsList(
    val stringKey: String?,
    val stringValue: String?
)
