package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import retrofit2.http.GET
import retrofit2.http.Query

interface ParticipantHsaService {

    /** The external bank accounts HSA contributions can come from. */
    @GET("participanthsa/bankaccounts")
    suspend fun bankAccounts(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("participantId") participantId: String
    ): List<HsaContributionAccount>?
}
