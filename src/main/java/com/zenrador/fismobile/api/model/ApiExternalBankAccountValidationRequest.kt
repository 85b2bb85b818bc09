package com.zenrador.fismobile.api.model

/**
 * Body of ParticipantHsaServiceGateway.validateAccount: the three test deposits seen on an external
 * bank account.
 */
data class ApiExternalBankAccountValidationRequest(
    val depositAmount1: Double,
    val depositAmount2: Double,
    val depositAmount3: Double,
    val bankId: String?,
    val bankAccountId: Long,
    val tpaId: String
)
