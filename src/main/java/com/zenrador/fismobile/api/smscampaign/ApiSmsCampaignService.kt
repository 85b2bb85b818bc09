/*
 * Retrofit reads of the SMS campaigns for a TPA and of the consent for one campaign, keyed by
 * device id.
 */
package com.zenrador.fismobile.api.smscampaign

import com.zenrador.fismobile.api.model.ApiCampaigns
import com.zenrador.fismobile.api.model.ApiConsent
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiSmsCampaignService {

    /**
     * Null ids are not sent as empty text; Retrofit leaves those query parameters out.
     */
    @GET("smscampaign/campaigns")
    suspend fun getCampaigns(
        @Query("deviceId") deviceId: String?,
        @Query("tpaId") tpaId: String?
    ): ApiCampaigns

    /**
     * Adds campaignId to the same keys; a null campaignId is dropped the same way.
     */
    @GET("smscampaign/consent")
    suspend fun getConsent(
        @Query("deviceId") deviceId: String?,
        @Query("tpaId") tpaId: String?,
        @Query("campaignId") campaignId: String?
    ): ApiConsent
}
