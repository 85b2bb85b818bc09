/*
 * Retrofit reads of transaction data keyed by device id and the TPA, employer and employee ids:
 * the expense lines of one claim and the future recurring payments.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import retrofit2.http.GET
import retrofit2.http.Query

interface TransactionsServiceGateway {

    /**
     * claimId picks the claim whose lines are read. The list is not nullable, so an empty body
     * fails the call.
     */
    @GET("transactions/fx-claim-lines")
    suspend fun fxClaimLines(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("claimId") claimId: String
    ): List<ExpenseDetails>

    /**
     * Uses the same four keys as fxClaimLines, without a claim, and also answers a non-null list.
     */
    @GET("transactions/future-recurring-payments")
    suspend fun futureRecurringPayments(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<FutureRecurringPayment>
}
