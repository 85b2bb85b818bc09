package com.zenrador.fismobile.repository.model.contributions

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import java.util.Date

/**
 * A contribution to be submitted; the dates are yyyyMMdd strings.
 */
data class ContributionForSubmit(
    val grossAmount: Double,
    val netAmount: Double,
    val contributionDate: String,
    val settleDate: String,
    val cutoffTime: Date?,
    val externalBankAccount: ExternalBankAccountInfo?,
    val externalBankAccountKey: Long,
    val flexKey: Long,
    val pendingStatus: Int,
    val contributionType: Int,
    val tpaId: String?
)
