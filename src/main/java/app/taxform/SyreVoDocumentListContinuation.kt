/*
 * Fetches the SyreVo PDF list for employeeKey, sending the app id and the user's tpaId, employerId
 * and employeeId first.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun TaxFormViewModel.getSyreVoDocumentList(userInfo: UserInfo, employeeKey: String) =
    syreVoProvider.service.syreVoPDFList(
        DeviceUtils.appId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
        employeeKey
    )
