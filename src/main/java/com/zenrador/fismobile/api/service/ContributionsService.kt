/*
 * Declares the Retrofit calls for an account's contribution list and its date bounds.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAccountDateBounds
import com.zenrador.fismobile.api.model.ApiContribution
import retrofit2.http.GET
import retrofit2.http.Query

interface ContributionsService {

    /**
     * Every id is nullable and left out of the query when null, while accountKey is a Long and is
     * always sent.
     */
    @GET("contributions/list")
    suspend fun getContributions(
        @Query("deviceId") deviceId: String?,
        @Query("tpaId") tpaId: String?,
        @Query("employerId") employerId: String?,
        @Query("employeeId") employeeId: String?,
        @Query("accountKey") accountKey: Long
    ): List<ApiContribution>?

    @GET("contributions/datebounds")
    suspend fun getAccountDateBounds(
        @Query("deviceId") deviceId: String?,
        @Query("productPartner") productPartner: String?
    ): ApiAccountDateBounds
}
