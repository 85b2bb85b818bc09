package com.zenrador.fismobile.api.model

/**
 * Body of a forgot-username request.
 */
data class ApiForgotUsernameRequest(
    val userName: String
)
