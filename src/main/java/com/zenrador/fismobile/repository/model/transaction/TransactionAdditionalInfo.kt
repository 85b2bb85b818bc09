package com.zenrador.fismobile.repository.model.transaction

import java.util.Date

/**
 * Details of a transaction loaded on demand for its details screen.
 */
data class TransactionAdditionalInfo(
    val payoutMethod: String?,
    val reimbDate: Date?,
    val paymentId: String?,
    val checkTraceNum: String?,
    val isPayProvider: Boolean?,
    val merchantName: String?,
    val scc: String?,
    val receiptsInfo: List<ReceiptInfo>?
)
