/*
 * Fetches investment details through the view model's repository for this device and the user's
 * ids, passing the view model's flex key as the flex account id.
 */
package account

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadInvestmentDetailsCoroutine(private val viewModel: AccountDetailViewModel) {

    suspend operator fun invoke(userInfo: UserInfo) = viewModel.repository.investmentDetails(
        deviceId = DeviceUtils.deviceId(),
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        flexAccountId = viewModel.flexKey
    )
}
