package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiCareProvider
import com.zenrador.fismobile.api.model.ApiCareSearchResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Find care: the procedures and the specialists offered near a zip code, and the providers of a
 * kind of care within a distance (miles) of it.
 */
interface QuanoTixService {
    @GET("quanotix/procedures")
    suspend fun searchProcedure(@Query("zip") zip: String): Map<String, String>

    @GET("quanotix/specialists")
    suspend fun searchSpecialist(@Query("zip") zip: String): Map<String, String>

    @GET("quanotix/urgent-care")
    suspend fun searchUrgentCare(@Query("zip") zip: String, @Query("distance") distance: Int): List<ApiCareProvider>?

    /** careType is the QuanoTixOption's name; service the procedure or specialist picked, if any. */
    @GET("quanotix/care")
    suspend fun searchCare(
        @Query("zip") zip: String,
        @Query("distance") distance: Int,
        @Query("careType") careType: String,
        @Query("service") service: String?
    ): ApiCareSearchResult
}
