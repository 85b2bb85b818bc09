package com.zenrador.fismobile.api.model

/**
 * Body of a Devenir transfer submission.
 */
data class ApiDevenirSubmitParamss(
    val employeeId: String,
    val employerId: String,
    val transferId: String,
    val tpaId: String,
    val amount: Double
)
