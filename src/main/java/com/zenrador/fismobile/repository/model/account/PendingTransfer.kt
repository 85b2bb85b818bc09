package com.zenrador.fismobile.repository.model.account

import java.util.Date

/**
 * A transfer into an HSA's Devenir investments that has not settled yet: when it was asked for,
 * into which fund, and the amount (deposits into the investments are negative amounts of cash).
 */
data class PendingTransfer(
    val transferId: String?,
    val transferDate: Date?,
    val fundName: String?,
    val totalDepositAmount: Double?
)
