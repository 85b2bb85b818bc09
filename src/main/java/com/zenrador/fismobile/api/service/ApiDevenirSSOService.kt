/*
 * Declares the Retrofit calls for Devenir: fetching the employee's SSO URL, listing an account's
 * pending transfers, and submitting a transfer. Every query parameter of the pending-transfer call
 * is nullable. submitTransfer's answer is read as Any?, so its content is not interpreted here.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.account.PendingTransfer

import com.zenrador.fismobile.api.model.ApiDevenirParams
import com.zenrador.fismobile.api.model.ApiDevenirSubmitParamss
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The SSO call names the employee in the query, while the session id and mobile flag go in the
 * body.
 */
interface ApiDevenirSSOService {

    /**
     * The answer is the URL as a JSON string, read as plain text; the provider strips its quotes
     * and escapes.
     */
    @POST("devenir/sso")
    suspend fun devenirSSOUrl(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body params: ApiDevenirParams
    ): String?

    @GET("devenir/transfers/pending")
    suspend fun pendingTransfers(
        @Query("appKey") appKey: String?,
        @Query("tpaId") tpaId: String?,
        @Query("employerId") employerId: String?,
        @Query("employeeId") employeeId: String?,
        @Query("accountId") accountId: String?
    ): List<PendingTransfer>?

    @POST("devenir/transfers")
    suspend fun submitTransfer(@Body params: ApiDevenirSubmitParamss): Any?
}
