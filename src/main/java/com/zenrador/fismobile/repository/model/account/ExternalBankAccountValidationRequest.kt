package com.zenrador.fismobile.repository.model.account

/**
 * The three test deposit amounts the participant saw on an external bank account, sent to
 * validate that account.
 */
data class ExternalBankAccountValidationRequest(
    val depositAmount1: Double,
    val depositAmount2: Double,
    val depositAmount3: Double,
    val bankId: String?,
    val bankAccountId: Long,
    val tpaId: String
)
