package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * One payment line of a claim, part of an [ApiEmployeeActivity].
 */
data class ApiReimbursementDetail(
    val ClaimLine: Int?,
    val Amount: Double?,
    val PreviouslyPaidAmount: Double?,
    val PaidTo: String?,
    val PayoutMethod: String?,
    val PaymentId: String?,
    val CheckNumber: String?,
    val Date: Date?,
    val CheckClearedDate: Date?
)
