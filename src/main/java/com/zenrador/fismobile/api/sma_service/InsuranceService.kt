/*
 * Retrofit call for insurance carrier plans; the device UUID goes in the X-DeviceId header.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiInsuranceResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Insurance carrier plans whose names match a filter text.
 */
interface InsuranceService {
    /**
     * The filter and limit go as query parameters; the plans come back wrapped in
     * ApiInsuranceResponse.
     */
    @GET("insurance/carriers")
    suspend fun getInsurances(
        @Header("X-DeviceId") uuid: String,
        @Query("limit") limit: Int,
        @Query("filter") filter: String
    ): ApiInsuranceResponse
}
