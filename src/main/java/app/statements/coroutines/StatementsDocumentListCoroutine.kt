/*
 * Suspending extension that returns the user's statement document list from the HSA statements
 * service, sending the application key, the user's identifiers and an optional type.
 */
package app.statements.coroutines

import app.extensions.DeviceUtils
import com.zenrador.fismobile.api.model.StatementsInfoData
import com.zenrador.fismobile.repository.model.user.UserInfo

public suspend fun StatementsViewModel.statementsDocumentListCoroutine(user: UserInfo, type: String?): List<StatementsInfoData.StatementsInfo> {
    // type is forwarded unchanged, null included.
    return statementsRepository.hsaStatementsService.statementsPDFList(
        DeviceUtils.applicationKey(),
        user.tpaId,
        user.employerId,
        user.employeeId,
        type
    )
}
