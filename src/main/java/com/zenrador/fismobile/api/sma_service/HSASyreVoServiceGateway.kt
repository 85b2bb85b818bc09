package com.zenrador.fismobile.api.sma_service

import retrofit2.http.PUT
import retrofit2.http.Query

interface HSASyreVoServiceGateway {

    /**
     * Sets the tax form delivery option of the account; [deliveryType] is a TaxFormType intCode.
     */
    @PUT("taxforms/delivery-option")
    suspend fun updateDeliveryOption(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("deliveryType") deliveryType: Int,
        @Query("flexAccountId") flexAccountId: String
    ): Unit
}
