/*
 * Loads the interval tracker entries for the view model's account, using the device id, the user's
 * ids and the account's flex key. It gives an empty list when the service returns null.
 */
package account

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadIntervalTrackerCoroutine(private val viewModel: IntervalTrackerViewModel) {

    suspend operator fun invoke(userInfo: UserInfo) =
        viewModel.repository.service.intervalTracker(
            deviceId = DeviceUtils.deviceId(),
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            flexKey = viewModel.account.flexKey
        ) ?: emptyList()
}
