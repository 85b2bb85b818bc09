package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.account.Account
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiFenlaRioService {

    /**
     * Acknowledges the account's high-yield calls to action with the member's choice: [consent]
     * opts the account in to high-yield interest, false keeps it on traditional interest. Answers
     * the account as the server now holds it.
     */
    @PUT("accounts/highyield")
    suspend fun acknowledgeCallsToAction(
        @Query("flexKey") flexKey: Long,
        @Query("consent") consent: Boolean
    ): Account
}
