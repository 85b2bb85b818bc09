/*
 * Loads a user's form document list through the view model's repository as a callable object.
 */
package app.viewmodel.forms

import com.zenrador.fismobile.repository.model.resources.FormsDocuments
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.extensions.DeviceUtils

class LoadFormsDocsAction(
    private val viewModel: FormsDocsModel
) {
    suspend operator fun invoke(userInfo: UserInfo): List<FormsDocuments> {
        // Here the argument order is user, then device id.
        return viewModel.repository.loadFormsDocs(userInfo, DeviceUtils.getDeviceId())
    }
}
