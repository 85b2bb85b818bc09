/*
 * Declares the Retrofit calls for an employee's dependents: listing them, reading one's details,
 * adding one, and updating one's contact fields. Every call names the employee by device, TPA,
 * employer and employee ids sent as query parameters, and dependentId picks the dependent in the
 * detail calls. The add call posts a free-form map, and @JvmSuppressWildcards keeps its Java type
 * as Map<String, Object>, so Retrofit can choose a body converter.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiDependentService {

    /**
     * The list is nullable, so callers must handle a null body as well as an empty list.
     */
    @GET("dependents/list")
    suspend fun dependents(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<Dependent>?

    @GET("dependents/details")
    suspend fun dependentDetails(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dependentId") dependentId: String?
    ): DependentDetails

    /** Adds a dependent; answers its details as stored, with the id given to it. */
    @POST("dependents")
    suspend fun addDependent(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body dependent: @JvmSuppressWildcards Map<String, Any?>
    ): DependentDetails

    /** Stores the dependent's phone, address and shipping address; answers the details as stored. */
    @PUT("dependents/details")
    suspend fun updateDependentDetails(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dependentId") dependentId: String?,
        @Body changes: Map<String, String?>
    ): DependentDetails
}
