package app.profile

import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun hasValidHsaAccountCoroutine(
    viewModel: ProfileViewModel,
    userInfo: UserInfo
): Boolean {
    // Account has no validity flag: an account counts as valid while its plan is current.
    val accounts = viewModel.accountsRepository.getAccounts(
        deviceId = app.extensions.DeviceUtils.deviceId(),
        userInfo = userInfo,
        filterType = AccountsFilterType.CURRENT
    )
    // False on an empty list; one account must be both valid and HSA.
    return accounts.any { it.isHSA }
}
