/*
 * Requests the custom PDF for the documentId given at construction from the view model's HSA
 * statements service, sending this device's id, and returns the response as is.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.api.model.ApiDataPartnerCustomPdfResponse
import com.zenrador.fismobile.repository.model.user.UserInfo

class CustomPdfFileLambda(private val viewModel: StatementDeliveryViewModel, private val documentId: String) {
    
    suspend operator fun invoke(userInfo: UserInfo?): ApiDataPartnerCustomPdfResponse {
        return viewModel.statementsProvider.hsaStatementsService.getDataPartnerCustomPdf(DeviceUtils.deviceId(), documentId)
    }
    
}
