package app.viewmodel.transaction

import app.extensions.ObservableLiveData
import app.filterdialog.FilterGroup
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.transaction.Transaction
import providers.TransactionsProvider

/**
 * The transactions of one account (the account's transactions tab). The screen loads
 * [transactions] with LoadTransactionsContinuation, which also rebuilds the filter groups (year,
 * type, status) from the loaded list; the groups the user picks in the filter dialog are kept in
 * [itemsHolder].
 */
class TransactionsListViewModel(
    val transactionsRepository: TransactionsProvider,
    val account: Account,
) : BaseViewModel() {

    val transactions = createUserAwareRequest<List<Transaction>>()

    val itemsHolder = ObservableLiveData(TransactionItemsObservable())

    /**
     * While itemsHolder holds no value, reads give an empty list and writes are ignored.
     */
    fun getFilterGroups(): List<FilterGroup> = itemsHolder.value?.items.orEmpty()

    fun setFilterGroups(groups: List<FilterGroup>) {
        itemsHolder.value?.apply {
            items = groups
            notifyPropertyChanged(0)
        }
    }

    fun setFilters(groups: List<FilterGroup>) = setFilterGroups(groups)
}
