package com.zenrador.fismobile.api.model

/**
 * A challenge question, or an answer to one when content holds the answer text.
 */
data class ApiQuestion(
    val questionId: String,
    val content: String
)
