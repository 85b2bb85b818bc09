/*
 * Fetches a tax form document by taxFormId and documentName, sending the device id and the user's
 * tpaId, employerId and employeeId with the request.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo
import okhttp3.ResponseBody

suspend inline fun TaxFormViewModel.viewDocumentCoroutine(
    userInfo: UserInfo,
    taxFormId: Int,
    documentName: String
): ResponseBody {
    // The body is returned unread, so the caller owns it and must close it.
    return syreVoProvider.service.viewDocument(
        DeviceUtils.getDeviceId(),
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        taxFormId,
        documentName
    )
}
