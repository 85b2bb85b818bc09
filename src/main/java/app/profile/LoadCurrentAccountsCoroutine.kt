package app.profile

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun loadCurrentAccountsCoroutine(
    viewModel: AccountViewModel,
    userInfo: UserInfo
): List<Account> {
    // The repository keeps the fetched order and gives only the accounts whose plan is current
    // (Account has no current flag of its own); an empty list when none is.
    return viewModel.accountsRepository.getAccounts(
        deviceId = app.extensions.DeviceUtils.deviceId(),
        userInfo = userInfo,
        filterType = AccountsFilterType.CURRENT
    )
}

/** Starts loading the current accounts into [AccountViewModel.accounts]. */
fun loadCurrentAccounts(viewModel: AccountViewModel) {
    viewModel.accounts.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ -> loadCurrentAccountsCoroutine(viewModel, userInfo) }
}
