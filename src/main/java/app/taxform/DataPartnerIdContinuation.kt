/*
 * Requests a data partner ID through syreVoProvider, sending the app id, then the user's tpaId,
 * employerId and employeeId, then referralParamsPDF.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun TaxFormViewModel.getDataPartnerID(userInfo: UserInfo, referralParamsPDF: String) =
    syreVoProvider.service.getDataPartnerID(
        DeviceUtils.appId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
        referralParamsPDF
    )
