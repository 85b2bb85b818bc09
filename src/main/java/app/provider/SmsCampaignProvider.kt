package app.provider

import com.zenrador.fismobile.api.smscampaign.ApiSmsCampaignService
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.Consent
import com.zenrador.fismobile.repository.model.communications.tocampaign
import com.zenrador.fismobile.repository.model.communications.toconsent

/**
 * Thin adapter over the campaign API: arguments pass through unchanged, including nulls, and each
 * response is mapped into a repository model.
 */
class SmsCampaignServiceProvider(private val apiService: ApiSmsCampaignService) {
    suspend fun getCampaigns(customerId: String?, accessToken: String?): Campaigns =
        apiService.getCampaigns(customerId, accessToken).tocampaign()

    suspend fun getconsent(customerId: String?, accessToken: String?, campaignId: String?): Consent =
        apiService.getConsent(customerId, accessToken, campaignId).toconsent()
}
