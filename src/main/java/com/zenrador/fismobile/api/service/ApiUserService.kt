/*
 * Declares the Retrofit calls for the signed-in user: profile lookup, analysis, partner lists and
 * associations, logon, enrollment, password restore and username recovery. Most calls are suspend
 * functions, but restorePassword returns a Call that sends nothing until the caller runs it.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAnalyzeParams
import com.zenrador.fismobile.api.model.ApiAnalyzeResponse
import com.zenrador.fismobile.api.model.ApiChangePasswordRequest
import com.zenrador.fismobile.api.model.ApiEnrollParams
import com.zenrador.fismobile.api.model.ApiForgotUsernameRequest
import com.zenrador.fismobile.api.model.ApiInnoPartner
import com.zenrador.fismobile.api.model.ApiShortUserInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiUserService {

    /**
     * customerId may be null, in which case Retrofit sends no customerId parameter.
     */
    @GET("user/info")
    suspend fun userInfo(@Query("customerId") customerId: String?): ApiShortUserInfo

    @POST("user/analyze")
    suspend fun analyze(
        @Query("customerId") customerId: String?,
        @Body params: ApiAnalyzeParams?
    ): ApiAnalyzeResponse

    /**
     * All three ids are nullable; a null one is left out of the query string.
     */
    @GET("user/innopartners")
    suspend fun innopartner(
        @Query("tpaId") tpaId: String?,
        @Query("employerId") employerId: String?,
        @Query("employeeId") employeeId: String?
    ): List<ApiInnoPartner>?

    @GET("user/innoassociations")
    suspend fun innoassociations(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<Long>

    /**
     * Form fields only: the scope is sent as data, never used as an address. The answer is the
     * form-encoded token text ("wrap_access_token=...").
     */
    @FormUrlEncoded
    @POST("user/logon")
    suspend fun logon(
        @Field("wrap_name") customerId: String?,
        @Field("wrap_password") otp: String?,
        @Field("wrap_scope") token: String?,
        @Field("applicationId") action: String?
    ): String?

    @POST("user/enroll")
    suspend fun enroll(@Body params: ApiEnrollParams)

    /**
     * Not a suspend function: the returned Call must be executed or enqueued, and the String
     * answer read from its Response.
     */
    @POST("user/restorepassword")
    fun restorePassword(
        @Query("sessionId") sessionId: String?,
        @Body request: ApiChangePasswordRequest
    ): Call<String>

    /**
     * Returns no body; success is the absence of an exception.
     */
    @POST("user/forgotusername")
    suspend fun forgotUsername(
        @Query("sessionId") sessionId: String?,
        @Body request: ApiForgotUsernameRequest
    )
}
