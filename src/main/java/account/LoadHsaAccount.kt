/*
 * Loads HSA account information for one account from the accounts service, scoped by app id and
 * the user's tpa, employer and employee ids.
 */
package account

import app.extensions.DeviceUtils.appId
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ViewBeneficiariesViewModel.loadHsaAccount(userInfo: UserInfo, account: Account): ApiHSAAccountInfo {
    // The account's flexKey is sent as a string.
    return viewBeneficiariesProvider.accountsService.hsaAccount(appId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexKey.toString())
}
