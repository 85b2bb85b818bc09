package app.account

import android.content.Context
import app.claims.status.ClaimStatus
import app.formatter.TransactionTypeFormatter
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus
import com.zenrador.fismobile.repository.model.transaction.TransactionType

/**
 * What the transaction details screen shows of a transaction: its claim status (from the
 * transaction status and the FX claim status), its type label and the status text next to the
 * status icon. A null transaction gives null.
 */
object TransactionUtils {

    @JvmStatic
    fun getClaimStatus(transaction: Transaction?): ClaimStatus? =
        transaction?.let { ClaimStatus.Resolver.resolve(it.status, it.fxClaimStatusEnum) }

    @JvmStatic
    fun getTransactionTypeLabel(type: TransactionType?, short: Boolean): String? =
        type?.let { TransactionTypeFormatter.format(it, short) }

    /** The status caption of the transaction's claim status. */
    @JvmStatic
    fun getTransactionSummary(transaction: Transaction?, context: Context): String? =
        getClaimStatus(transaction)?.statusCaption

    /**
     * The amount the details screen heads a transaction with: an FX claim's reimbursed total, any
     * other transaction's amount.
     */
    @JvmStatic
    fun reimbursedAmount(transaction: Transaction): Double =
        if (transaction.isFX) transaction.fxClaimReimbursedTotalAmt else transaction.amount

    /**
     * Whether a receipt may be added: a card transaction without one that still waits on
     * documentation (new, pending or with insufficient documentation).
     */
    @JvmStatic
    fun canAddReceipt(transaction: Transaction): Boolean =
        transaction.transactionType == TransactionType.CARD && !transaction.hasReceipt &&
            transaction.status in setOf(TransactionStatus.NEW, TransactionStatus.PENDING, TransactionStatus.INSUFFICIENT_DOCUMENTATION)
}
