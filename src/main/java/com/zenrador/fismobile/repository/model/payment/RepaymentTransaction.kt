package com.zenrador.fismobile.repository.model.payment

import java.util.Date

/**
 * One activity item to repay, by its settlement sequence number and date.
 */
data class RepaymentTransaction(
    val setlSeqNum: Long,
    val settlementDate: Date?
)
