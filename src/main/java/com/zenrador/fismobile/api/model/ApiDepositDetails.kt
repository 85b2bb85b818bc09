package com.zenrador.fismobile.api.model

/**
 * Deposit part of an [ApiEmployeeActivity].
 */
data class ApiDepositDetails(
    val AppliedAmount: Double?,
    val ForfeitedAmount: Double?
)
