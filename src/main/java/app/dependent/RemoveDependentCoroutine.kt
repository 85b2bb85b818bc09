package app.dependent

import com.zenrador.fismobile.repository.model.user.UserInfo

/** Deletes the dependent through the API gateway, leaving its last parameter at the default. */
suspend fun DependentsViewModel.RemoveDependentCoroutine(userInfo: UserInfo, dependentId: String?) {
    // This goes through apiGateway rather than a provider method, and a null dependentId is passed
    // unchanged.
    dependentsProvider.apiGateway.deleteDependent(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        dependentId
    )
}
