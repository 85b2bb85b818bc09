package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * One activity item to repay, by its settlement sequence number and date.
 */
data class ApiRepaymentTransaction(
    val setlSeqNum: Long,
    val settlementDate: Date?
)
