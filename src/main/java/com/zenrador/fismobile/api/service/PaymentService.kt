/*
 * Declares one Retrofit call that cancels a scheduled payment.
 */
package com.zenrador.fismobile.api.service

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Query

interface PaymentService {

    /**
     * Returns a Call, so nothing is sent until the caller executes or enqueues it.
     */
    @DELETE("payments/scheduled")
    fun cancelPayment(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("taskScheduleKey") taskScheduleKey: Int
    ): Call<Unit>
}
