/*
 * Suspending StatementsViewModel extension that lists re-associated accounts from the HSA
 * statements service for the user, keyed by application key and the user's identifiers.
 */
package app.statements.coroutines

import app.extensions.DeviceUtils
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.repository.model.user.UserInfo

public suspend fun StatementsViewModel.reAssociatedAccountsCoroutine(user: UserInfo, type: String?): List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> {
    // type may be null and is forwarded unchanged; the service's list is returned without
    // filtering.
    return statementsRepository.hsaStatementsService.reAssociatedAccountList(
        DeviceUtils.applicationKey(),
        user.tpaId,
        user.employerId,
        user.employeeId,
        type
    )
}
