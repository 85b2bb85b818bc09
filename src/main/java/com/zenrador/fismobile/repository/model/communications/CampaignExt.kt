package com.zenrador.fismobile.repository.model.communications

import com.zenrador.fismobile.api.model.ApiCampaigns
import com.zenrador.fismobile.api.model.ApiConsent

/**
 * SMS campaign model extensions to convert Api models to Repository models.
 */
fun ApiCampaigns.tocampaign(): Campaigns {
    return Campaigns(
        gateway = gateway,
        status = status
    )
}

fun ApiConsent.toconsent(): Consent {
    return Consent(
        status = status
    )
}
