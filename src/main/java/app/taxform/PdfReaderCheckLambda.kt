/*
 * Runs the PDF reader check on the view model's HSA statements service with only this device's id
 * and returns its response.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.api.model.ApiPdfReaderCheckResponse
import com.zenrador.fismobile.repository.model.user.UserInfo

class PdfReaderCheckLambda(private val viewModel: StatementDeliveryViewModel) {
    
    suspend operator fun invoke(userInfo: UserInfo?): ApiPdfReaderCheckResponse {
        return viewModel.statementsProvider.hsaStatementsService.pdfReaderCheck(DeviceUtils.deviceId())
    }
    
}
