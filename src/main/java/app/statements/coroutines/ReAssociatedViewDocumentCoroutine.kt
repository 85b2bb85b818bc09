/*
 * Suspending extension that fetches one re-associated document's raw body from the statements
 * service for the user, identified by name, type, ids and page.
 */
package app.statements.coroutines

import app.extensions.DeviceUtils
import okhttp3.ResponseBody
import com.zenrador.fismobile.repository.model.user.UserInfo

public suspend fun StatementsViewModel.reAssociatedViewDocumentCoroutine(
    user: UserInfo,
    id: Int,
    name: String,
    type: String,
    companyAccountId: String?,
    trustId: String?,
    envelopeId: String?,
    page: Int
): ResponseBody {
    // id is passed after envelopeId rather than first, and page by name; the caller must close the
    // returned OkHttp body.
    return statementsRepository.hsaStatementsService.reAssociatedViewDocument(
        DeviceUtils.applicationKey(),
        user.tpaId,
        user.employerId,
        user.employeeId,
        name,
        type,
        companyAccountId,
        trustId,
        envelopeId,
        id,
        page = page
    )
}
