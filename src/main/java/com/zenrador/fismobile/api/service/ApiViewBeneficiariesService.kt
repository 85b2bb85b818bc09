/*
 * Declares the Retrofit calls that manage the beneficiaries of a participant's account: listing by
 * type, adding, replacing and deleting them, and the dependent lookups used to fill the add form.
 * Every call carries tpaId, employerId and employeeId as query parameters. Only beneficiaries and
 * dependentDetails also send deviceId.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAddBeneficiaryRequest
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiViewBeneficiariesRequest
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The add, update and delete calls return Unit, so their success is known only by the absence of
 * an exception. The read calls return nullable results that callers must check.
 */
interface ApiViewBeneficiariesService {

    /** The beneficiaries of one type (1 primary, 2 contingent) of the account with [flexKey]. */
    @GET("beneficiaries/list")
    suspend fun beneficiaries(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("beneficiaryType") beneficiaryType: Int,
        @Query("flexKey") flexKey: String
    ): List<ViewBeneficiaries>?

    @POST("beneficiaries")
    suspend fun addBeneficiary(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body request: ApiAddBeneficiaryRequest
    )

    /** Replaces the beneficiary list of the account named in [request]. */
    @PUT("beneficiaries")
    suspend fun updateBeneficiary(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body request: ApiViewBeneficiariesRequest
    )

    /**
     * Takes beneficiaryType as a String while the list call takes an Int, and names the account by
     * flexAccountId rather than flexKey. Callers must convert the type to text themselves;
     * beneficiaryNumber is sent with the type.
     */
    @DELETE("beneficiaries")
    suspend fun deleteBeneficiary(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String,
        @Query("beneficiaryType") beneficiaryType: String,
        @Query("beneficiaryNumber") beneficiaryNumber: Int
    )

    /** The dependents a beneficiary can be picked from. */
    @GET("beneficiaries/dependents")
    suspend fun dependents(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<Dependent>?

    /** One dependent's profile, to fill the add-beneficiary form. */
    @GET("beneficiaries/dependentdetails")
    suspend fun dependentDetails(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dependentId") dependentId: String
    ): ApiDependentProfileResponse?
}
