package account

import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType

/**
 * The summary of one account on the account details screen. loadAccountSummary reloads the user's
 * accounts and hands on the one with this account's flex key (null when it is gone).
 */
class AccountSummaryViewModel(val account: Account, private val accountsRepository: AccountsRepository) : BaseViewModel() {

    val accountSummary = loadableRequest<Account?>()

    fun loadAccountSummary() {
        accountSummary.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            accountsRepository.getAccounts(DeviceUtils.getDeviceId(), userInfo, AccountsFilterType.ALL)
                .firstOrNull { it.flexKey == account.flexKey }
        }
    }
}
