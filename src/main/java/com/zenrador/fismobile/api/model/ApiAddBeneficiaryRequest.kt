package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * Body of ApiViewBeneficiariesService.addBeneficiary. The order of the parameters is the one
 * ViewBeneficiariesViewModel.addBeneficiary passes them in.
 */
data class ApiAddBeneficiaryRequest(
    val addr1: String,
    val addr2: String,
    val beneficiaryTypeCde: String,
    val beneficiaryName: String,
    val applicantRelation: Int,
    val beneficiarySsn: String,
    val beneficiaryNumber: Int,
    val birthDte: String?,
    val city: String,
    val flexAccountId: String,
    val primaryBeneficiary: Boolean,
    val birthDate: Date,
    val percentage: Int,
    val state: String?,
    val tpaId: String,
    val zip: String
)
