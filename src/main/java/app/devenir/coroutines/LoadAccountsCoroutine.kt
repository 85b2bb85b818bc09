package app.devenir.coroutines

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo

public suspend fun DevenirSSOViewModel.loadAccountsCoroutine(user: UserInfo): Any? {
    // Requests every account type for this user, with no filtering.
    return accountsRepository.getAccounts(
        DeviceUtils.applicationKey(),
        user,
        AccountsFilterType.ALL
    )
}
