/*
 * Suspending AccountViewModel extension that returns the user's accounts from the accounts
 * repository, sending the device application key and the ALL filter type.
 */
package app.devenir.coroutines

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo

public suspend fun AccountViewModel.loadAccountsCoroutine(user: UserInfo): List<Account> {
    // Results and exceptions pass straight through; nothing is caught here.
    return accountsRepository.getAccounts(
        DeviceUtils.applicationKey(),
        user,
        AccountsFilterType.ALL
    )
}
