/*
 * A Retrofit GET of faq/list, keyed by TPA and employer only, with no employee id; the device id
 * goes in the X-DeviceId header.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.faq.FaqItem
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The FAQ of the user's employer.
 */
interface ApiFaqService {
    @GET("faq/list")
    suspend fun getFaq(
        @Header("X-DeviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String
    ): List<FaqItem>
}
