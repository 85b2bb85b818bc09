/*
 * Removes the user's direct deposit through the profile repository, sending the device ID, pan,
 * tpaId, employerId and employeeId.
 */
package app.profile

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun deleteDirectDepositCoroutine(
    viewModel: ProfileViewModel,
    userInfo: UserInfo
) =
    viewModel.profileRepository.deleteDirectDeposit(
        DeviceUtils.deviceId(),
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId
    )
