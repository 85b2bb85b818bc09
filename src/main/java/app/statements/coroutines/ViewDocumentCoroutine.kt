/*
 * Suspending extension that downloads one statement document by id and extension as a raw body
 * from the statements service.
 */
package app.statements.coroutines

import app.extensions.DeviceUtils
import okhttp3.ResponseBody
import com.zenrador.fismobile.repository.model.user.UserInfo

public suspend fun StatementsViewModel.viewDocumentCoroutine(user: UserInfo, id: Int, extension: String): ResponseBody {
    // The caller owns the returned OkHttp body and must close it.
    return statementsRepository.hsaStatementsService.statementsViewDocument(
        DeviceUtils.applicationKey(),
        user.tpaId,
        user.employerId,
        user.employeeId,
        id,
        extension
    )
}
