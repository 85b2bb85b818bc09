/*
 * Declares one Retrofit call that lists the eligible expenses of one plan of an employee,
 * optionally narrowed by the plan's start and end dates.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import java.util.Date
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiExpenseService {

    /**
     * The serviceInstanceId argument goes out as the deviceId query parameter.
     */
    @GET("expenses/eligible")
    suspend fun eligibleExpenses(
        @Query("deviceId") serviceInstanceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("planId") planId: String,
        @Query("planStartDate") planStartDate: Date?,
        @Query("planEndDate") planEndDate: Date?
    ): List<EligibleExpense>
}
