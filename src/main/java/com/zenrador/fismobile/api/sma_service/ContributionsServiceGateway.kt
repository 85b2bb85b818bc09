/*
 * Retrofit call that posts a contribution as the request body, keyed by PAN and the TPA, employer
 * and employee ids.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.contributions.ContributionForSubmit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ContributionsServiceGateway {

    /**
     * Any of the four query values may be null; Retrofit then leaves that parameter out rather
     * than sending empty text.
     */
    @POST("contributions/submit")
    suspend fun submitContribution(
        @Query("pan") pan: String?,
        @Query("tpaId") tpaId: String?,
        @Query("employerId") employerId: String?,
        @Query("employeeId") employeeId: String?,
        @Body contribution: ContributionForSubmit
    )
}
