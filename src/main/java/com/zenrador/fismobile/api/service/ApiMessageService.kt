/*
 * Declares the Retrofit calls of the message center. The list and details calls identify the
 * device by the X-DeviceId header, while the update call sends a pan value in the UserInfo header
 * and needs no employer id. A message is named by its requestKey; the details call also takes
 * channel and version.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiCommunication
import com.zenrador.fismobile.api.model.ApiCommunicationDetails
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The message center: the list of messages, one message's body, and marking a message read or
 * deleted.
 */
interface ApiMessageService {
    /**
     * showRead and showArchived decide which messages the list includes.
     */
    @GET("messages/list")
    suspend fun getCommunications(
        @Header("X-DeviceId") deviceId: String?,
        @Query("tpaId") tpaId: String?,
        @Query("employerId") employerId: String?,
        @Query("employeeId") employeeId: String?,
        @Query("showRead") showRead: Boolean,
        @Query("showArchived") showArchived: Boolean
    ): List<ApiCommunication>?

    @GET("messages/details")
    suspend fun getCommunicationDetails(
        @Header("X-DeviceId") deviceId: String?,
        @Query("tpaId") tpaId: String?,
        @Query("employerId") employerId: String?,
        @Query("employeeId") employeeId: String?,
        @Query("requestKey") requestKey: Long,
        @Query("channel") channel: Int,
        @Query("version") version: Int
    ): ApiCommunicationDetails

    /**
     * Both flags are sent on every update; a null version is left out of the query, as Retrofit
     * does with null query values.
     */
    @PUT("messages/update")
    suspend fun updateCommunications(
        @Header("UserInfo") pan: String?,
        @Query("tpaId") tpaId: String?,
        @Query("employeeId") employeeId: String?,
        @Query("requestKey") requestKey: Long,
        @Query("version") version: Int?,
        @Query("isRead") isRead: Boolean,
        @Query("isDelete") isDelete: Boolean
    )
}
