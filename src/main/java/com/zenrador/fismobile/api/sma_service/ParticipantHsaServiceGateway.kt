package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiExternalBankAccountValidationRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ParticipantHsaServiceGateway {

    /**
     * Validates an external bank account with the three test deposits; true when they matched.
     */
    @POST("participanthsa/validateaccount")
    suspend fun validateAccount(
        @Query("userId") userId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body externalBankAccountValidationRequest: ApiExternalBankAccountValidationRequest
    ): Boolean
}
