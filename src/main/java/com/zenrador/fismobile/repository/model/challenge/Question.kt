package com.zenrador.fismobile.repository.model.challenge

/**
 * A challenge question; when it carries a user's answer, content holds the answer text.
 */
data class Question(
    val questionId: String,
    val content: String
)
