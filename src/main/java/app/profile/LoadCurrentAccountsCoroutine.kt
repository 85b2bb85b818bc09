package app.profile

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun loadCurrentAccountsCoroutine(
    viewModel: AddDependentAccountsViewModel,
    userInfo: UserInfo
): List<Account> {
    val accounts = viewModel.accountsRepository.fetchAccounts(
        userInfo = userInfo,
        deviceId = app.extensions.DeviceUtils.deviceId()
    )
    // Keeps fetched order; returns an empty list when no account is current.
    return accounts.filter { it.isCurrent() }
}
