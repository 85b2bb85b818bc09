/*
 * Retrofit call that lists accounts, keyed by device id and the TPA, employer and employee ids.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.account.Account
import retrofit2.http.GET
import retrofit2.http.Query

interface SmaAccountsService {

    /**
     * The list is declared nullable, so a null result must be handled apart from an empty list.
     */
    @GET("sma/accounts/list")
    suspend fun accounts(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<Account>?
}
