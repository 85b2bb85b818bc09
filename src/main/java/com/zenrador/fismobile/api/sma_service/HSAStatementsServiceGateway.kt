package com.zenrador.fismobile.api.sma_service

import retrofit2.Call
import retrofit2.http.PUT
import retrofit2.http.Query

interface HSAStatementsServiceGateway {

    /**
     * Sets the statement delivery option of the account; [deliveryOption] is a
     * StatementDeliveryType stringCode.
     */
    @PUT("statements/delivery-option")
    fun updateSyreVoDeliveryOption(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String,
        @Query("deliveryOption") deliveryOption: String
    ): Call<Unit>
}
