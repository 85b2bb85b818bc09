package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcelable
import app.model.IdentifiableItem
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A claim or card transaction of the claims list; [accountFlexKey] is the flexKey of its account.
 */
@Parcelize
data class Transaction(
    val transactionId: String?,
    val accountFlexKey: Long,
    val type: String,
    val description: String,
    val statusText: String,
    val claimant: String,
    val claimId: String?,
    val amount: Double,
    val date: Date?,
    val serviceStartDate: Date?,
    val settlementDate: Date?,
    val seqNumber: Long,
    val transactionType: TransactionType,
    val status: TransactionStatus,
    val fxClaimStatusEnum: FXClaimStatusEnum,
    val fxClaimReimbursedTotalAmt: Double,
    val isFX: Boolean,
    val hasReceipt: Boolean,
    val hsaTransactionType: String?,
    val depositDetails: DepositDetails?,
    val isDepositDetails: Boolean,
    val taxYear: String?,
    val hasTaxYear: Boolean,
    val hasTaxAmt: Boolean,
    val preTaxAmtDouble: Double,
    val postTaxAmtDouble: Double
) : Parcelable, IdentifiableItem {
    /** The rows of TransactionListAdapter keep their contents while the transaction id stays. */
    override val id: Any? get() = transactionId
}
