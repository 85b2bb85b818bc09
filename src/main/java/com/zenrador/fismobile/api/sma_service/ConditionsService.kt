package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ConditionsService {

    /** The health conditions the cost estimate vendor offers. */
    @GET("conditions/vendor")
    suspend fun vendorConditions(@Query("language") language: String): List<VendorCondition>?

    /** The conditions chosen for the participant and each dependent (the funding calculator). */
    @GET("conditions/dependents")
    suspend fun dependentConditions(): List<DependentCondition>?

    /** Stores the chosen conditions of everyone in the list; answers the list as stored. */
    @PUT("conditions/dependents")
    suspend fun updateDependentConditions(@Body conditions: List<DependentCondition>): List<DependentCondition>?
}
