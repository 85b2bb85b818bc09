/*
 * Declares the Retrofit GET calls for the user's debit cards: the reissue text for a TPA, the card
 * list of an employee, and one card's details or PIN, each looked up by proxy number. Every call
 * sends the device id in the X-DeviceId header rather than as a query parameter.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiCard
import com.zenrador.fismobile.api.model.ApiCardDetails
import com.zenrador.fismobile.api.model.ApiCardReissueText
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Reads the user's debit cards. The PIN comes back as plain text.
 */
interface ApiCardService {
    @GET("cards/reissue-text")
    suspend fun cardReissueText(
        @Header("X-DeviceId") deviceId: String,
        @Query("tpaId") tpaId: String
    ): ApiCardReissueText?

    @GET("cards/list")
    suspend fun cards(
        @Header("X-DeviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<ApiCard>?

    @GET("cards/details")
    suspend fun details(
        @Header("X-DeviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("proxyNumber") proxyNumber: String
    ): ApiCardDetails

    /**
     * Like details, this names the card by proxyNumber, but the body is read as a nullable String.
     */
    @GET("cards/pin")
    suspend fun pin(
        @Header("X-DeviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("proxyNumber") proxyNumber: String
    ): String?
}
