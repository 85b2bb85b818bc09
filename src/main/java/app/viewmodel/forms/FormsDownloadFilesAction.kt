/*
 * Downloads one form's files via the view model's repository, bound to a fixed form id.
 */
package app.viewmodel.forms

import com.zenrador.fismobile.repository.model.resources.FormsDocuments
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.extensions.DeviceUtils

class FormsDownloadFilesAction(
    private val viewModel: FormsDocsModel,
    private val formId: String,
) {
    suspend operator fun invoke(userInfo: UserInfo): FormsDocuments {
        // The device id is read anew on every call and passed first.
        return viewModel.repository.downloadFiles(DeviceUtils.getDeviceId(), userInfo, formId)
    }
}
