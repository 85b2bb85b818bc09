package com.zenrador.fismobile.api.model

/**
 * The SMS consent of one phone number for a campaign.
 */
data class ApiConsent(
    val status: String?
)
