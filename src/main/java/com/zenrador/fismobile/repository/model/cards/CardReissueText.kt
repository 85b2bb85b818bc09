package com.zenrador.fismobile.repository.model.cards

/**
 * Reissue text of the administrator; CardReissueText(false, "") stands for none.
 */
data class CardReissueText(
    val showText: Boolean,
    val text: String
)
