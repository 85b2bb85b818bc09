package com.zenrador.fismobile.repository.model.communications

/**
 * The SMS consent of one phone number; status is e.g. "optin" or "optout".
 */
data class Consent(
    val status: String?
)
