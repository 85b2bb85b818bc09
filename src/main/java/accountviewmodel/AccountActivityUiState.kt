package accountviewmodel

import androidx.databinding.BaseObservable
import app.filterdialog.FilterGroup
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import ui.accountactivity.AccountActivityMenuAction

/**
 * The account activity screen's state that outlives its view: the filter groups (items), the last
 * balance-due list and the menu action picked in the horizontal menu. Whoever changes a field calls
 * notifyPropertyChanged, so the ObservableLiveData holding this state hands it to its observers
 * again.
 */
class AccountActivityUiState : BaseObservable() {

    @JvmField
    var items: List<FilterGroup> = emptyList()

    @JvmField
    var balanceDue: List<AccountActivityItem> = emptyList()

    @JvmField
    var selectedAction: AccountActivityMenuAction? = null
}
