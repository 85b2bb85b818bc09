package app.viewmodel.transaction

import androidx.databinding.BaseObservable
import app.filterdialog.FilterGroup

/**
 * The transactions screen's filter groups (items). Whoever changes them calls
 * notifyPropertyChanged, so the ObservableLiveData holding this state hands it to its observers
 * again.
 */
class TransactionItemsObservable : BaseObservable() {

    @JvmField
    var items: List<FilterGroup> = emptyList()
}
