package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiShowILA
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Whether the eligible-items (ILA) features are on for the participant's plan.
 */
interface ApiProductService {
    @GET("products/show-ila")
    suspend fun showILA(
        @Header("X-DeviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): ApiShowILA?
}
