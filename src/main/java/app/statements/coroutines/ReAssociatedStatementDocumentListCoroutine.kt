/*
 * Suspending extension that lists re-associated statement documents for the user, forwarding the
 * application key, the user's identifiers and five optional query values.
 */
package app.statements.coroutines

import app.extensions.DeviceUtils
import com.zenrador.fismobile.api.model.StatementsInfoData
import com.zenrador.fismobile.repository.model.user.UserInfo

public suspend fun StatementsViewModel.reAssociatedStatementDocumentListCoroutine(
    user: UserInfo,
    startDate: String?,
    endDate: String?,
    type: String?,
    accountId: String?,
    filter: String?
): List<StatementsInfoData.ReAssociatedStatementsInfo> {
    // The optional values go through in parameter order, startDate, endDate, type, accountId,
    // filter, with nulls unchanged and nothing checked here.
    return statementsRepository.hsaStatementsService.reAssociatedStatementsPDFList(
        DeviceUtils.applicationKey(),
        user.tpaId,
        user.employerId,
        user.employeeId,
        startDate,
        endDate,
        type,
        accountId,
        filter
    )
}
