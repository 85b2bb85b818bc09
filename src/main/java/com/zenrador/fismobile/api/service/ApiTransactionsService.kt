/*
 * Declares the Retrofit calls for an account's card transactions: the list, one transaction's
 * additional details, and posting an adjudication resolution for a card transaction. The list and
 * details calls send deviceId; adjudicatecardDetails does not.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import java.util.Date
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiTransactionsService {

    /**
     * flexAccountId is a String here, not a Long key.
     */
    @GET("transactions/list")
    suspend fun transactions(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String
    ): List<Transaction>

    /**
     * settlementDate is a Date, so its query text is whatever Retrofit's string conversion gives.
     * A null date, like a null transactionId, leaves that parameter out.
     */
    @GET("transactions/additional-info")
    suspend fun additionalInfo(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("transactionId") transactionId: String?,
        @Query("seqNumber") seqNumber: Long,
        @Query("settlementDate") settlementDate: Date?
    ): TransactionAdditionalInfo?

    @POST("transactions/adjudicate-card")
    suspend fun adjudicatecardDetails(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("settlementDate") settlementDate: Date?,
        @Query("transactionId") transactionId: String?,
        @Query("seqNumber") seqNumber: Long,
        @Query("resolution") resolution: String,
        @Query("amount") amount: Int
    ): Unit
}
