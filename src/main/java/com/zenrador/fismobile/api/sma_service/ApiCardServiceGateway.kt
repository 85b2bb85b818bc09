/*
 * Retrofit calls for cards; both send the PAN in the UserInfo header and the TPA, employer and
 * employee ids as query parameters.
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Orders a new card and changes a card's status.
 */
interface ApiCardServiceGateway {
    /**
     * A null dependentId leaves the parameter out, so the request names no dependent.
     */
    @POST("cards/new")
    suspend fun new(
        @Header("UserInfo") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dependentId") dependentId: String?
    )

    /**
     * The status goes as a plain integer; no result body is read.
     */
    @PUT("cards/status")
    suspend fun putStatus(
        @Header("UserInfo") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("proxyNumber") proxyNumber: String?,
        @Query("status") status: Int
    )
}
