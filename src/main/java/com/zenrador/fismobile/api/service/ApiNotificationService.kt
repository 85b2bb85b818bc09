package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiMobilePhone
import com.zenrador.fismobile.api.model.ApiNotificationMethod
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Reads the user's mobile phone numbers and notification templates. accessToken carries the device
 * id, planId the TPA id, groupId the employer id and clientId the employee id.
 */
interface ApiNotificationService {
    @GET("notifications/mobile-phones")
    suspend fun getMobilePhoneNumbers(
        @Header("X-DeviceId") accessToken: String,
        @Query("tpaId") planId: String,
        @Query("employerId") groupId: String,
        @Query("employeeId") clientId: String
    ): List<ApiMobilePhone?>?

    @GET("notifications/methods")
    suspend fun getNotificationMethods(
        @Header("X-DeviceId") accessToken: String,
        @Query("tpaId") planId: String,
        @Query("employerId") groupId: String,
        @Query("employeeId") clientId: String
    ): List<ApiNotificationMethod?>?
}
