package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.condition.VendorCondition
import retrofit2.http.GET
import retrofit2.http.Query

interface ConditionsService {

    /** The health conditions the cost estimate vendor offers. */
    @GET("conditions/vendor")
    suspend fun vendorConditions(@Query("language") language: String): List<VendorCondition>?
}
