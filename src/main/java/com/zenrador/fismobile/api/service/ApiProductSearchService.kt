/*
 * Declares the two Retrofit calls for product search: a paged store lookup and a product
 * eligibility search. Each call sends the environment name as a query parameter.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiFindStore
import com.zenrador.fismobile.api.model.ApiProductSearchRequest
import com.zenrador.fismobile.api.model.ApiProductSearchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Product eligibility search and the store locator. environment is the CDH environment name.
 */
interface ApiProductSearchService {
    /**
     * Sends the device id as the X-DeviceId header rather than as a query parameter; page is an
     * Int chosen by the caller, so the caller asks for one page of stores at a time.
     */
    @GET("product-search/stores")
    suspend fun findStores(
        @Header("X-DeviceId") deviceId: String,
        @Query("environment") environment: String,
        @Query("query") query: String,
        @Query("page") page: Int
    ): ApiFindStore

    @POST("product-search/products")
    suspend fun productSearch(
        @Query("environment") environment: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body request: ApiProductSearchRequest
    ): ApiProductSearchResponse
}
