package com.zenrador.fismobile.api.model

/**
 * The SMS campaign of the user's employer; gateway names the SMS gateway.
 */
data class ApiCampaigns(
    val gateway: String?
)
