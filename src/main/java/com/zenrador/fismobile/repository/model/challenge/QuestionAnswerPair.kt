package com.zenrador.fismobile.repository.model.challenge

/**
 * A challenge question and the user's answer to it, the answer given as a Question with the same
 * questionId.
 */
data class QuestionAnswerPair(
    val question: Question,
    val answer: Question
)
