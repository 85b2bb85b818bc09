/*
 * Fetches the message body of one communication for the given user, identified by its request key,
 * channel and version.
 */
package app.notificationcenter

import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.extensions.DeviceUtils

class LoadMessageBodyCoroutine(private val viewModel: NotificationCenterViewModel, private val item: CommunicationItem) {
    suspend operator fun invoke(userInfo:UserInfo) = viewModel.messagesService.provider.fetchMessageBody(
        deviceId = DeviceUtils.deviceId(),
        tpaId = userInfo.tpaId,
        employerId =  userInfo.employerId,
        employeeId = userInfo.employeeId,
        key = item.communicationRequestKey,
        channel = item.communicationRuleChannel ?: 0,
        version = item.communicationVersion
    )

}
