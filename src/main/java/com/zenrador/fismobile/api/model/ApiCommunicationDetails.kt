package com.zenrador.fismobile.api.model

/**
 * The body of one message, plain text or HTML.
 */
data class ApiCommunicationDetails(
    val body: String?
)
