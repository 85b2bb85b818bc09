/*
 * Looks up the data partner id for one custom document by sending the device id, the user's tpaId,
 * employerId and employeeId, and customDocumentId, in that order, to the HSA statements service.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.api.model.ApiDataPartnerIDResponse
import com.zenrador.fismobile.repository.model.user.UserInfo

class DataPartnerIdLambda(private val viewModel: StatementDeliveryViewModel, private val customDocumentId: String) {
    
    suspend operator fun invoke(userInfo: UserInfo): ApiDataPartnerIDResponse {
        return viewModel.statementsProvider.hsaStatementsService.getDataPartnerID(
            DeviceUtils.deviceId(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            customDocumentId
        )
    }
    
}
