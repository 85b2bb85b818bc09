/*
 * Fetches the message body of one communication for the given user, identified by its request key,
 * channel and version.
 */
package app.notificationcenter

import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.extensions.DeviceUtils

class LoadMessageBodyCoroutine(private val viewModel: NotificationCenterViewModel, private val item: CommunicationItem) {
    suspend operator fun invoke(userInfo:UserInfo) = viewModel.messagesService.provider.getCommunicationDetails(
        DeviceUtils.deviceId(),
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        item.communicationRequestKey,
        item.communicationRuleChannel ?: 0,
        item.communicationVersion ?: 0
    )

}
