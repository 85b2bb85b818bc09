package com.zenrador.fismobile.api.model

/**
 * A challenge question and the user's answer to it.
 */
data class ApiQuestionAnswerPair(
    val question: ApiQuestion,
    val answer: ApiQuestion
)
