/*
 * Gathers the data for the message settings screen: the user's mobile phones and the notification
 * methods. The provider fetches the methods using the profile email and whether a phone is
 * registered. The three calls run in order because the last one needs the results of the first
 * two.
 */
package app.profile

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun MessageSettingsViewModel.loadNotificationMethodsCoroutine(
    userInfo: UserInfo
): MessageSettingsViewModel.NotificationMethodsResult {
    val deviceId = DeviceUtils.deviceId()
    val tpaId = userInfo.tpaId
    val employerId = userInfo.employerId
    val employeeId = userInfo.employeeId
    val methods = notificationsProvider.fetchMobilePhones(deviceId, tpaId, employerId, employeeId)
    // One REGISTERED phone is enough to make this true; an empty list gives false.
    val hasVerifiedMobilePhone = methods.any { it.status == MobilePhoneStatus.REGISTERED }
    val email = profileRepository.fetchProfile(DeviceUtils.deviceId(), tpaId, employerId, employeeId, true).email
    val fetchedMethods =
        notificationsProvider.fetchNotificationMethods(
            DeviceUtils.deviceId(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            email,
            hasVerifiedMobilePhone
        )
    return MessageSettingsViewModel.NotificationMethodsResult(methods, fetchedMethods)
}
