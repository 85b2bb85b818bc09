package com.zenrador.fismobile.repository.model.faq

/**
 * One question of the FAQ: infoName is the question, infoDesc the answer as HTML.
 */
data class FaqItem(
    val infoName: String,
    val infoDesc: String
)
