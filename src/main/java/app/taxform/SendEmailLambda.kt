/*
 * Writes the view model's email into the employee profile, resending the user's pan, ids and bank
 * details from userInfo.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

class SendEmailLambda(private val viewModel: AddEmailAddressViewModel) {

    suspend operator fun invoke(userInfo: UserInfo) {
        // A null email field is sent as an empty string.
        viewModel.employeeProvider.updateProfile(
            DeviceUtils.deviceId(),
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.email.get() ?: "",
            userInfo.bankAccountNumber,
            userInfo.bankRoutingNumber,
            true
        )
    }

}
