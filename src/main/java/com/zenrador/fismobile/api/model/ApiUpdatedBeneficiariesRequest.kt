package com.zenrador.fismobile.api.model

/**
 * One beneficiary of an ApiViewBeneficiariesRequest, keyed as ViewBeneficiaries is.
 */
data class ApiUpdatedBeneficiariesRequest(
    val beneficiaryTypeCde: Int?,
    val beneficiaryNumber: Int?,
    val percentage: Int?
)
