package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiNotificationMethod
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Saves the notification templates and adds or removes a mobile phone number. sessionId carries
 * the PAN, custId the TPA id, currentPlanIdentity the employer id and clientIdentifier the employee
 * id.
 */
interface ApiNotificationServiceGateway {
    @PUT("notifications/methods")
    suspend fun saveNotificationMethods(
        @Header("UserInfo") sessionId: String,
        @Query("tpaId") custId: String,
        @Query("employerId") currentPlanIdentity: String,
        @Query("employeeId") clientIdentifier: String,
        @Body notificationMethods: List<ApiNotificationMethod>
    )

    @POST("notifications/mobile-phones")
    suspend fun saveMobilePhoneNumber(
        @Header("UserInfo") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("phoneNumber") phoneNumber: String
    )

    @DELETE("notifications/mobile-phones")
    suspend fun deleteMobilePhoneNumber(
        @Header("UserInfo") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("phoneNumber") phoneNumber: String
    )

    /** Enrolls the number in the employer's SMS campaign (with the member's consent to its texts). */
    @POST("smscampaign/enrollment")
    suspend fun createEnrollment(
        @Header("UserInfo") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("phoneNumber") phoneNumber: String
    ): com.zenrador.fismobile.api.model.ApiEnrollment
}
