package com.zenrador.fismobile.repository.model.communications

/**
 * The body of one message, plain text or HTML.
 */
data class CommunicationItemDetails(
    val body: String?
)
