/*
 * Calls syreVoProvider.service.reAssociatedViewDocument with the device id, the user's tpaId,
 * employerId and employeeId, and the caller's document details, and returns the response body.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo
import okhttp3.ResponseBody

suspend inline fun TaxFormViewModel.reassociateDocumentCoroutine(
    userInfo: UserInfo,
    taxFormId: Int,
    taxYear: String,
    formType: String,
    docId: String,
    docName: String,
    docPath: String,
): ResponseBody {
    // taxFormId is sent last, after the document fields; the body comes back unread, so the caller
    // must read and close it.
    return syreVoProvider.service.reAssociatedViewDocument(
        DeviceUtils.getDeviceId(),
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        taxYear,
        formType,
        docId,
        docName,
        docPath,
        taxFormId
    )
}
