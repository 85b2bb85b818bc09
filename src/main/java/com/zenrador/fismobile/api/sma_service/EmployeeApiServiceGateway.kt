package com.zenrador.fismobile.api.sma_service

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface EmployeeApiServiceGateway {

    /**
     * Validates the direct-deposit bank account with the three test deposits (two-decimal
     * strings). The answer is the plain-text result message.
     */
    @POST("employee/validateprofile")
    suspend fun validateProfile(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("depositAmount1") depositAmount1: String,
        @Query("depositAmount2") depositAmount2: String,
        @Query("depositAmount3") depositAmount3: String
    ): String
}
