package account

import app.extensions.DeviceUtils.appId
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ViewBeneficiariesViewModel.loadDependents(userInfo: UserInfo): List<Dependent> {
    // Dependents are scoped by the user's tpa, employer and employee ids.
    return viewBeneficiariesProvider.dependents(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
}
