/*
 * Fetches the user's dependents through the dependent repository using the device ID, tpaId,
 * employerId and employeeId; no pan is sent.
 */
package app.profile

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun loadDependentsCoroutine(
    viewModel: ProfileViewModel,
    userInfo: UserInfo
) =
    viewModel.dependentRepository.fetchDependents(
        deviceId = DeviceUtils.deviceId(),
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId
    )
