package account

import app.extensions.DeviceUtils.appId
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ViewBeneficiariesViewModel.loadDependents(userInfo: UserInfo): List<ApiGetDependentsResponse> {
    // Dependents are scoped by app id plus the user's tpa, employer and employee ids.
    return repository.getDependents(appId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
}
