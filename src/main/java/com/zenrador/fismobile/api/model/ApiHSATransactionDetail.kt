package com.zenrador.fismobile.api.model

/**
 * HSA transaction part of an [ApiEmployeeActivity].
 */
data class ApiHSATransactionDetail(
    val HsaTransactionType: String?,
    val TransactionType: String?
)
