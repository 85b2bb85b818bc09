package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiShowILA
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Whether the eligible-items (ILA) features are on for the participant's plan, and whether the
 * product a bar code names is eligible.
 */
interface ApiProductService {
    @GET("products/show-ila")
    suspend fun showILA(
        @Header("X-DeviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): ApiShowILA?

    @GET("products/eligibility/{code}")
    suspend fun checkEligibility(@Path("code") code: String): CheckEligibilityResult
}
