package com.zenrador.fismobile.api.sma_service

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Find care: the procedures and the specialists offered near a zip code.
 */
interface QuanoTixService {
    @GET("quanotix/procedures")
    suspend fun searchProcedure(@Query("zip") zip: String): Map<String, String>

    @GET("quanotix/specialists")
    suspend fun searchSpecialist(@Query("zip") zip: String): Map<String, String>
}
