package account

import androidx.lifecycle.viewModelScope
import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo

/**
 * The coverage periods of one account (account details page). [isEmployer] is true for an
 * employer's own view, which has no coverage periods (see coveragePeriodLoad).
 */
class CoveragePeriodViewModel @JvmOverloads constructor(
    val account: Account,
    val accountsRepository: AccountsRepository,
    val isEmployer: Boolean = false
) : BaseViewModel() {

    val coveragePeriods = loadableRequest<List<CoveragePeriodInfo>>()

    /** True once a load was started, so a recreated view reuses what was loaded. */
    var isLoaded = false
        private set

    fun loadCoveragePeriods() {
        isLoaded = true
        coveragePeriods.loadInScopeWithUser(viewModelScope) { userInfo, _ -> coveragePeriodLoad(userInfo) }
    }
}
