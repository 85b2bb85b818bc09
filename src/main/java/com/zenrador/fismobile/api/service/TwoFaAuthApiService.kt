/*
 * Retrofit interface for the two-factor flow: a handshake, analysis calls, SMS and email code
 * requests, code check and confirm, a user-info read and two unlock calls. Most calls name the
 * user by the pan query parameter. The two unlock calls take a token instead. The analysis, check
 * and confirm calls answer a nullable TwoFaResponse. Every call except unlockUserRestorePassword
 * is suspend; that one returns a Call that the caller must run.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAnalyzeParams
import com.zenrador.fismobile.api.model.ApiOOBSmsRequest
import com.zenrador.fismobile.api.model.ApiOtpEmailRequest
import com.zenrador.fismobile.api.model.ApiStatusResponseData
import com.zenrador.fismobile.api.model.ApiUnlockUser2FARequest
import com.zenrador.fismobile.api.model.ApiUnlockUserChangePasswordRequest
import com.zenrador.fismobile.repository.model.common.AnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface TwoFaAuthApiService {

    /**
     * Same handshake as ApiHandshakeService, made through the two-factor client.
     */
    @FormUrlEncoded
    @POST("issuer/handshake/")
    suspend fun performHandshake(
        @Field("username") pan: String,
        @Field("deviceId") deviceId: String,
        @Field("appId") appKey: String
    ): String?

    @POST("mfa/analyze")
    suspend fun analyze(@Query("pan") pan: String, @Body params: ApiAnalyzeParams?): TwoFaResponse?

    @POST("mfa/analyze/unlock")
    suspend fun analyzeAccountUnlock(
        @Query("pan") pan: String,
        @Body params: AnalyzeParamsAccountUnlock
    ): TwoFaResponse?

    @POST("mfa/check")
    suspend fun checkTwoFa(@Query("pan") pan: String, @Query("code") code: String): TwoFaResponse?

    @POST("mfa/confirm")
    suspend fun confirmTwoFa(@Query("pan") pan: String, @Query("code") code: String): TwoFaResponse?

    /**
     * Where a verification code can be sent to the user [pan], and whether the account must be
     * unlocked first.
     */
    @GET("mfa/userinfo")
    suspend fun twoFaUserInfo(@Query("pan") pan: String): RegUserInfo

    /**
     * Posts the SMS request for user pan and answers the server's status data; the result type is
     * not nullable.
     */
    @POST("mfa/sms")
    suspend fun smsAuth(@Query("pan") pan: String, @Body request: ApiOOBSmsRequest): ApiStatusResponseData

    /**
     * The email counterpart of smsAuth, with the same pan key and status result.
     */
    @POST("mfa/email")
    suspend fun otpAuth(@Query("pan") pan: String, @Body request: ApiOtpEmailRequest): ApiStatusResponseData

    /**
     * A null token leaves the query parameter out. There is no result type: a successful body is
     * dropped, and an HTTP error surfaces as Retrofit's HttpException.
     */
    @POST("mfa/unlock")
    suspend fun unlockUser2FA(@Query("token") token: String?, @Body request: ApiUnlockUser2FARequest)

    /**
     * Sends nothing until the caller runs execute() or enqueue() on the returned Call; a null
     * token leaves the query parameter out.
     */
    @POST("mfa/unlock/password")
    fun unlockUserRestorePassword(
        @Query("token") token: String?,
        @Body request: ApiUnlockUserChangePasswordRequest
    ): Call<ApiStatusResponseData>
}
