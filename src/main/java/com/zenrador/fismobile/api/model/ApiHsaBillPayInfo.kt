package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * HSA bill payment part of an [ApiEmployeeActivity].
 */
data class ApiHsaBillPayInfo(
    val HsaBillPayTransactionType: String?,
    val NextPaymentDate: Date?,
    val ErrorDescription: String?,
    val Memo: String?
)
