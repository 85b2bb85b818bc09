package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun hasValidHsaAccountCoroutine(
    viewModel: ProfileViewModel,
    userInfo: UserInfo
): Boolean {
    val accounts = viewModel.accountsRepository.fetchAccounts(
        userInfo = userInfo,
        deviceId = app.extensions.DeviceUtils.deviceId()
    )
    // False on an empty list; one account must be both valid and HSA.
    return accounts.any { it.isValid && it.isHSA }
}
