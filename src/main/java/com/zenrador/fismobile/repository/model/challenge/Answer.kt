package com.zenrador.fismobile.repository.model.challenge

/**
 * One answer given at sign-up, for the question with questionId.
 */
data class Answer(
    val questionId: String,
    val answer: String
)
