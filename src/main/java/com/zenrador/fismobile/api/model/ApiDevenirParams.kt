package com.zenrador.fismobile.api.model

/**
 * Body of the Devenir SSO URL request: the mobile flag and the session id.
 */
data class ApiDevenirParams(
    val isMobile: Boolean,
    val sessionId: String
)
