package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate

/**
 * The providers of a care search together with the cost estimate of the care searched.
 */
data class ApiCareSearchResult(
    val providers: List<ApiCareProvider>?,
    val estimate: CareServiceCostEstimate?
)
