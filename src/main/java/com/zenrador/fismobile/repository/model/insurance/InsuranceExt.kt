package com.zenrador.fismobile.repository.model.insurance

import com.zenrador.fismobile.api.model.ApiInsuranceResponse

/**
 * Insurance model extensions to convert Api models to Repository models.
 */
fun ApiInsuranceResponse.toInsuranceResponse(): InsuranceResponse = InsuranceResponse(data)
