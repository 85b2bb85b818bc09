package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiReceiptParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReceiptServiceGateway {

    /**
     * Attaches the receipt to the claim [claimId].
     */
    @POST("receipts/claim")
    suspend fun submitted(
        @Body params: ApiReceiptParams,
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("claimId") claimId: String?
    ): Unit

    /**
     * Attaches the receipt to the member expense [expenseKey].
     */
    @POST("receipts/expense")
    suspend fun expense(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body params: ApiReceiptParams,
        @Query("expenseKey") expenseKey: Long,
        @Query("originCode") originCode: Int
    ): Unit

    /**
     * The stored receipt file [receiptId] (a receipt's file key) of the employee, for this device.
     */
    @GET("receipts/file")
    suspend fun fetchParameters(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("fileKey") receiptId: Long?
    ): ApiReceiptParams
}
