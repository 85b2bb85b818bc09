package app.ui

import app.filterdialog.PairPredicate
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionType

/**
 * Type option of the transactions filter: a transaction passes when its type is [type].
 */
class TransactionTypeFilter(val type: TransactionType) : PairPredicate<Transaction, Any> {
    override fun matches(existing: Transaction, next: Any): Boolean = existing.transactionType == type
}
