/*
 * Stores the view model's phone entry as the user's mobile number through the notification
 * gateway.
 */
package app.taxform

import com.zenrador.fismobile.repository.model.user.UserInfo

class SendPhoneLambda(private val viewModel: AddMobilePhoneViewModel) {

    suspend operator fun invoke(userInfo: UserInfo) {
        // Keeps digits only, so "(555) 123-4567" is sent as "5551234567"; an unset field is sent
        // as "".
        val cleanedPhone = viewModel.phone.get()?.replace("[^0-9]".toRegex(), "") ?: ""
        viewModel.notificationProvider.notificationGateway.saveMobilePhoneNumber(
            userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, cleanedPhone
        )
    }

}
