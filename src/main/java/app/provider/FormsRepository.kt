/*
 * Fetches the employer's forms list and a single form, taking the tpa, employer and employee ids
 * from UserInfo so callers pass only the user and the device.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiFormsDocumentsService
import com.zenrador.fismobile.repository.model.resources.FormsDocuments
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The downloadable forms and documents of the user's employer.
 */
class FormsRepository(val service: ApiFormsDocumentsService) {

    suspend fun documents(userInfo: UserInfo, deviceId: String): List<FormsDocuments> =
        service.documents(deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)

    /**
     * Makes the same request as documents.
     */
    suspend fun loadFormsDocs(userInfo: UserInfo, deviceId: String): List<FormsDocuments> =
        documents(userInfo, deviceId)

    /**
     * The argument order differs: service.document takes formId first and deviceId second.
     */
    suspend fun downloadFiles(deviceId: String, userInfo: UserInfo, formId: String): FormsDocuments =
        service.document(formId, deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
}
