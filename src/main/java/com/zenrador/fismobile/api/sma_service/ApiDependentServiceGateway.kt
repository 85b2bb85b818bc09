/*
 * Retrofit call that deletes a dependent, keyed by PAN and the TPA, employer and employee ids.
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.http.DELETE
import retrofit2.http.Query

interface ApiDependentServiceGateway {

    /**
     * A null dependentId leaves the query parameter out of the DELETE.
     */
    @DELETE("dependents")
    suspend fun deleteDependent(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dependentId") dependentId: String?
    )
}
