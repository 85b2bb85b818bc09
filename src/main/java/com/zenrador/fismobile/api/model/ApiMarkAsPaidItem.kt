package com.zenrador.fismobile.api.model

/**
 * One activity item of a mark-as-paid request, named by the keys the activity list gives it, and
 * whether it is to be marked paid out of pocket (true) or unmarked (false).
 */
data class ApiMarkAsPaidItem(
    val TypeCode: Int,
    val ClaimId: String?,
    val ClaimKey: Long,
    val ExpenseKey: Long,
    val TransactionKey: String?,
    val SeqNumber: Long,
    val MarkAsPaid: Boolean
)
