package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiReceiptParams
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiReceiptService {

    /**
     * Attaches the receipt to the card transaction [transactionKey] settled on [settlementDate]
     * (yyyy-MM-dd) with sequence number [seqNumber].
     */
    @POST("receipts/transaction")
    suspend fun uploadImage(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body params: ApiReceiptParams,
        @Query("transactionKey") transactionKey: String?,
        @Query("settlementDate") settlementDate: String?,
        @Query("seqNumber") seqNumber: String
    ): Unit
}
