package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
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

    /**
     * Adds an external bank account HSA contributions can come from, or replaces the one named
     * [BankAccountRequest.originalNickname]; answers the member's accounts as they then stand.
     */
    @POST("participanthsa/bankaccount")
    suspend fun saveBankAccount(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("participantId") participantId: String,
        @Body request: BankAccountRequest
    ): List<HsaContributionAccount>?

    /** Deletes the external bank account [bankAccountKey] (HsaContributionAccount.key). */
    @DELETE("participanthsa/bankaccount")
    suspend fun deleteBankAccount(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("participantId") participantId: String,
        @Query("bankAccountKey") bankAccountKey: Long
    )

    /** The external bank account as the form entered it, with the HSA account it contributes to. */
    data class BankAccountRequest(
        val originalNickname: String?,
        val nickname: String,
        val accountHolder: String,
        val bankName: String,
        val accountNumber: String,
        val routingNumber: String,
        val accountType: String,
        val hsaFlexAccountId: String?
    )
}
