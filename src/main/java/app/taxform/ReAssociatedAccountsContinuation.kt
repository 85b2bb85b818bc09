/*
 * Fetches reassociated accounts from syreVoProvider for employeeKey, sending the app id and the
 * user's tpaId, employerId and employeeId first.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun TaxFormViewModel.getReAssociatedAccounts(userInfo: UserInfo, employeeKey: String) =
    syreVoProvider.service.reAssociatedAccountList(
        DeviceUtils.appId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
        employeeKey
    )
