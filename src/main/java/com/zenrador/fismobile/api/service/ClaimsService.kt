/*
 * Declares the one Retrofit call that fetches the claim entry template for an account, keyed by a
 * String flexKey.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiClaimTemplate
import retrofit2.http.GET
import retrofit2.http.Query

interface ClaimsService {

    @GET("claims/entry-template")
    suspend fun claimEntryTemplate(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: String
    ): ApiClaimTemplate
}
