package com.zenrador.fismobile.api.model

/**
 * Body of a restore-password request: the new password, authorised by the answers to the
 * challenge questions.
 */
data class ApiChangePasswordRequest(
    val userName: String,
    val newPassword: String,
    val answers: List<ApiQuestionAnswerPair>
)
