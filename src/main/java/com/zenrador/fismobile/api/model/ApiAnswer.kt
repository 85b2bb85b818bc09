package com.zenrador.fismobile.api.model

/**
 * One answer given at enrollment, for the question with questionId.
 */
data class ApiAnswer(
    val questionId: String,
    val answer: String
)
