/*
 * Fetches the confirmation text for the amount the pay form computes when invoke runs, with one
 * leading and one trailing quote removed.
 */
package app.norvelio

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadConfirmationTextCoroutine(
    private val viewModel: NorveLioViewModel,
    private val userInfo: UserInfo
) {
    suspend operator fun invoke(): String {
        // calculateAmount follows the current payment type, so switching type or selection before
        // this call changes the amount sent.
        return viewModel.repaymentProvider.repaymentService
                    .confirmationText(
                        DeviceUtils.getDeviceId(),
                        userInfo.tpaId,
                        userInfo.employerId,
                        userInfo.employeeId,
                        viewModel.payFormState.calculateAmount()
                    )
                    .removePrefix("\"")
                    .removeSuffix("\"")
    }
}
