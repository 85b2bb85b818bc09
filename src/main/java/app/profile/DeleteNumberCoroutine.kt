/*
 * Suspends while the notification gateway deletes one mobile number from the account that the
 * user's pan and tpa, employer and employee ids identify.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun MessageSettingsViewModel.deleteNumberCoroutine(
    userInfo: UserInfo,
    number: String
) =
    notificationsProvider.notificationGateway
        .deleteMobilePhoneNumber(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            number
        )
