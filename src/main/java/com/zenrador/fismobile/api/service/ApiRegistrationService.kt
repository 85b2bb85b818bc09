/*
 * Declares the Retrofit calls of self-registration: finding the employee, reading admin options,
 * notes, employers and user info, sending and validating a verification code, and creating the
 * user. Most id parameters are nullable, and Retrofit leaves a query parameter out of the URL when
 * its value is null.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAdminOptions
import com.zenrador.fismobile.api.model.ApiCreateUserParams
import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse
import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiRegistrationService {

    @POST("registration/searchemployee")
    suspend fun searchEmployee(@Body params: SearchEmployeeParams): SearchEmployeeResponse

    @GET("registration/adminoptions")
    suspend fun adminOptions(@Query("userId") userId: String?): ApiAdminOptions

    @GET("registration/employeenotes")
    suspend fun employeeNotes(
        @Query("userId") userId: String?,
        @Query("employeeId") employeeId: String?
    ): ApiEmployerNotesResponse

    /**
     * Returns no body, so finishing without an exception is the only sign of success; a suspend
     * Retrofit call throws on a non-2xx reply.
     */
    @POST("registration/createuser")
    suspend fun createUser(@Body params: ApiCreateUserParams)

    @GET("registration/employers")
    suspend fun employers(
        @Query("userId") userId: String?,
        @Query("employerName") employerName: String?
    ): List<String>

    @GET("registration/userinfo")
    suspend fun userInfo(@Query("userId") userId: String?): RegUserInfo

    @POST("registration/sendcode")
    suspend fun sendCode(
        @Query("employerId") employerId: String?,
        @Query("employeeId") employeeId: String?,
        @Query("method") method: String,
        @Query("destination") destination: String
    ): RegistrationSendCodeResponse

    /**
     * Takes the same employerId and employeeId pair as sendCode, but not its method or
     * destination, so callers must pass the pair they used when sending.
     */
    @GET("registration/validatecode")
    suspend fun validateCode(
        @Query("employerId") employerId: String?,
        @Query("employeeId") employeeId: String?,
        @Query("code") code: String
    ): RegistrationValidationResponse
}
