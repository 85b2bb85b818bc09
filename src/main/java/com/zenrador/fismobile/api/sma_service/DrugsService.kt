/*
 * Retrofit calls that both carry the access token in the X-AccessToken header: a search by term,
 * and prices for a drug code (ndc) near a zip code.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiDrug
import com.zenrador.fismobile.api.model.ApiDrugPricing
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Drug search and drug prices at nearby pharmacies.
 */
interface DrugsService {
    /**
     * Unlike the searchDrugs result, this list is declared nullable, so callers must handle null
     * as well as an empty list.
     */
    @GET("drugs/prices")
    suspend fun searchDrugPrices(
        @Header("X-AccessToken") accessToken: String,
        @Query("ndc") ndc: String,
        @Query("zipcode") zipcode: String,
        @Query("plan_id") plan_id: String,
        @Query("radius") radius: Int,
        @Query("limit") limit: Int,
        @Query("meta_plan_id") meta_plan_id: Int
    ): List<ApiDrugPricing>?

    @GET("drugs/search")
    suspend fun searchDrugs(
        @Header("X-AccessToken") accessToken: String,
        @Query("searchTerm") searchTerm: String
    ): List<ApiDrug>
}
