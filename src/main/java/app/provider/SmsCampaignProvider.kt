/*
 * Fetches SMS campaigns and consent for a device through the campaign API service and converts
 * each reply into a repository model.
 */
package app.provider

import com.zenrador.fismobile.api.smscampaign.ApiSmsCampaignService
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.Consent
import com.zenrador.fismobile.repository.model.communications.tocampaign
import com.zenrador.fismobile.repository.model.communications.toconsent

class SmsCampaignProvider(private val apiService: ApiSmsCampaignService) {
    suspend fun getCampaigns(deviceId: String?, tpaId: String?): Campaigns =
        apiService.getCampaigns(deviceId, tpaId).tocampaign()

    /**
     * The campaign id narrows the consent lookup to one campaign; all three ids may be null and
     * pass through unchanged.
     */
    suspend fun getConsent(deviceId: String?, tpaId: String?, campaignId: String?): Consent =
        apiService.getConsent(deviceId, tpaId, campaignId).toconsent()
}
