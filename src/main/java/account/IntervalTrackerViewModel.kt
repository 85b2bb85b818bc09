package account

import androidx.lifecycle.viewModelScope
import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The interval trackers (spending per month or quarter) of one account, for the account details
 * page of monthly and quarterly accounts.
 */
class IntervalTrackerViewModel(val account: Account, val repository: AccountsRepository) : BaseViewModel() {

    val intervalTrackers = loadableRequest<List<ApiIntervalTrackerInfo>>()

    fun loadIntervalTrackers() {
        intervalTrackers.loadInScopeWithUser(viewModelScope) { userInfo, _ -> LoadIntervalTrackerCoroutine(this@IntervalTrackerViewModel)(userInfo) }
    }
}
