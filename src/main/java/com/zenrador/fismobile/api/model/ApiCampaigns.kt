package com.zenrador.fismobile.api.model

/**
 * The SMS campaign of the user's employer; gateway names the SMS gateway, status
 * tells whether the campaign runs ("Active").
 */
data class ApiCampaigns(
    val gateway: String?,
    val status: String? = null
)
