package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * One activity item of a repayment by transactions (RepaymentService.repay).
 */
data class ApiRepaymentTransaction(
    val setlSeqNum: Long,
    val settlementDate: Date?
)
