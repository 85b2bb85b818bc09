package com.zenrador.fismobile.api.model

/**
 * Body of ApiViewBeneficiariesService.updateBeneficiary: the full beneficiary list of one account.
 */
data class ApiViewBeneficiariesRequest(
    val flexAccountId: String,
    val tpaId: String,
    val beneficiaries: List<ApiUpdatedBeneficiariesRequest>
)
