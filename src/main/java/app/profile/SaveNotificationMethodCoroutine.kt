/*
 * Saves one notification method with its delivery type through the notifications provider, sending
 * the device ID, pan, tpaId, employerId and employeeId from the user info.
 */
package app.profile

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun MessageSettingsViewModel.saveNotificationMethodCoroutine(
    notificationMethod: NotificationMethod,
    deliveryMethodType: DeliveryMethodType,
    userInfo: UserInfo
) {
    notificationsProvider.saveNotificationMethods(
        DeviceUtils.deviceId(),
        notificationMethod,
        deliveryMethodType,
        pan = userInfo.pan,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId
    )
}
