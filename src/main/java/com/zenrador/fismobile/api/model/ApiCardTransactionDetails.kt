package com.zenrador.fismobile.api.model

/**
 * Card transaction part of an [ApiEmployeeActivity].
 */
data class ApiCardTransactionDetails(
    val TransactionKey: String?,
    val MerchantName: String?,
    val MerchantType: String?,
    val ApprovedAmount: Double?,
    val IneligibleAmount: Double?,
    val PostedAmount: Double?
)
