package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiPharmacy
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Pharmacies near a location whose name matches a pattern ("%" matches any text).
 */
interface PharmacyService {
    @GET("pharmacy/search")
    suspend fun searchPharmacies(
        @Query("location") location: String,
        @Query("distance") distance: Int,
        @Query("name") name: String
    ): List<ApiPharmacy>?
}
