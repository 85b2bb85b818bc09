package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier

/**
 * The insurance carrier plans matching a search.
 */
data class ApiInsuranceResponse(
    val data: List<InsuranceCarrier>
)
