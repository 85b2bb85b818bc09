package com.zenrador.fismobile.api.model

/**
 * The administrator's card reissue text and whether to show it.
 */
data class ApiCardReissueText(
    val showText: Boolean,
    val text: String
)
