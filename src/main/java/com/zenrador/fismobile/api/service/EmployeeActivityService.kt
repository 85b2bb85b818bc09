/*
 * Declares the Retrofit calls on a participant's activity feed: current and historical activity,
 * marking items paid, the smart-account participant summary, and listing opportunities and setting
 * their read state. Most calls name the participant with deviceId, tpaId, employerId and
 * employeeId. participantSummary needs only deviceId and the smart account id, and markReadUnread
 * needs only the opportunity id.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiEmployeeActivity
import com.zenrador.fismobile.api.model.ApiMarkAsPaidItem
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Only participantSummary returns a Response wrapper, which does not throw on a non-2xx status;
 * the other calls throw HttpException.
 */
interface EmployeeActivityService {

    @GET("activity/list")
    suspend fun activity(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<ApiEmployeeActivity>

    /**
     * Marks the items paid out of pocket (paid = true) or takes that mark off (paid = false); the
     * answer tells whether the server took the change.
     */
    @POST("activity/mark-as-paid")
    suspend fun markAsPaid(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body items: List<ApiMarkAsPaidItem>
    ): Boolean

    /**
     * reassociationAcct is optional: when it is null Retrofit omits it, and count is always sent.
     */
    @GET("activity/historical")
    suspend fun historicalActivity(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String,
        @Query("reassociationAcct") reassociationAcct: String?,
        @Query("count") count: Int
    ): List<ApiEmployeeActivity>

    /**
     * The participant of the smart account in the body; its id comes in the X-Participant-Id
     * header.
     */
    @GET("activity/participant-summary")
    suspend fun participantSummary(
        @Query("deviceId") deviceId: String,
        @Query("smartAccountId") smartAccountId: String
    ): Response<DrugParticipant>

    /**
     * status is sent as free text; the type does not limit it to known values.
     */
    @GET("activity/opportunities")
    suspend fun opportunities(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("status") status: String
    ): List<Opportunity>

    /**
     * The opportunity id is placed in the URL path, so Retrofit percent-encodes it.
     */
    @PUT("activity/opportunities/{id}")
    suspend fun markReadUnread(@Path("id") id: String, @Body request: ReadUnreadRequest): Unit
}
