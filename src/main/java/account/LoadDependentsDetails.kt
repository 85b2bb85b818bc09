/*
 * Fetches one dependent's profile from the beneficiaries service, scoped by app id and the user's
 * tpa, employer and employee ids.
 */
package account

import app.extensions.DeviceUtils.appId
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ViewBeneficiariesViewModel.loadDependentsDetails(userInfo: UserInfo, dependentId: String): ApiDependentProfileResponse {
    // A null response throws NullPointerException through !!.
    return viewBeneficiariesProvider.viewBeneficiariesService.dependentDetails(appId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, dependentId)!!
}
