/*
 * Loads the account's transactions and derives the year, transaction type and status filter groups
 * from that same list. loadTransactions fetches through the repository, builds the three groups,
 * and hands them to setFilters before it returns the list. LoadTransactionsContinuation wraps this
 * as a suspend block that takes the user and a scope.
 */
package app.viewmodel.transaction

import app.filterdialog.CheckboxItem
import app.filterdialog.FilterGroup
import app.filterdialog.LogicalOperator
import app.formatter.TransactionTypeFormatter
import app.ui.TransactionTypeFilter
import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.flex.fismobile.R
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun loadTransactions(
    userInfo: UserInfo,
    viewModel: TransactionsListViewModel,
): List<Transaction> {
    val transactions = viewModel.transactionsRepository.getTransactions(
        DeviceUtils.deviceId(),
        userInfo,
        viewModel.account,
    )
    // This holds the current moment, and the same instance is handed to
    // getTransactionYearFilterPosition for every transaction.
    val year = Calendar.getInstance()

    val filterGroups = buildList {
        // For the year options, each transaction maps to a position and duplicates collapse. The
        // descending sort puts the greatest position first, and only then does each position
        // become its yearKey item.
        add(
            FilterGroup(
                R.string.transaction_filter_year,
                transactions
                    .asSequence()
                    .map { getTransactionYearFilterPosition(it, year) }
                    .distinct()
                    .sortedDescending()
                    .map(TransactionYearFilterPosition::yearKey)
                    .toList(),
                LogicalOperator.OR,
                0
            )
        )
        add(
            FilterGroup(
                R.string.transaction_filter_type,
                transactions.map(Transaction::transactionType).distinct().map {
                    // Each distinct type gets one checkbox. Its label is formatted with the flag
                    // set to true, and it carries a TransactionTypeFilter built from the raw type.
                    CheckboxItem<Any>(TransactionTypeFormatter.format(it, true), TransactionTypeFilter(it))
                },
                LogicalOperator.OR,
                0
            )
        )
        add(
            FilterGroup(
                R.string.transaction_filter_status,
                transactions
                    .asSequence()
                    .map(Transaction::statusText)
                    .distinct()
                    .map(TransactionStatusFilterItem::participantFilter)
                    .toList(),
                LogicalOperator.OR,
                0
            )
        )
    }

    // The filters are set before the list is returned, so the groups match exactly the
    // transactions handed back.
    viewModel.setFilters(filterGroups)
    return transactions
}

/**
 * The block the transactions screen loads viewModel.transactions with (see loadTransactions).
 */
class LoadTransactionsContinuation(
    val viewModel: TransactionsListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (UserInfo, CoroutineScope) -> List<Transaction>? {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): List<Transaction> = loadTransactions(userInfo, viewModel)
}
