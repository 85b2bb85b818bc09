/*
 * Marks one communication as read on the server, then removes it from the view model's current
 * notifications state and returns the same item; the opportunities are carried over unchanged.
 */
package app.notificationcenter

import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.user.UserInfo

class MarkReadAction(private val viewModel: NotificationCenterViewModel, private val item: CommunicationItem) {

    suspend operator fun invoke(userInfo:UserInfo): CommunicationItem? {
        viewModel.messagesService.updateCommunications(
            item = item,
            pan = userInfo.pan,
            tpaId = userInfo.tpaId,
            employeeId = userInfo.employeeId,
            isRead = true,
            isDelete = false
        )
        // remove the current message
        var state = viewModel.notifications.value
        if (state != null) {
            val communications = state.communications.toMutableList()
            // The entry is found by communicationRequestKey in the original list; when nothing
            // matches, or the state is null, the state is reassigned unchanged below.
            val position = state.communications.indexOfFirst { it.communicationRequestKey == item.communicationRequestKey }
            if (position >= 0) {
                communications.removeAt(position)
                state = NotificationCenterViewModel.NotificationsState(communications, state.opportunities )
            }
        }
        viewModel.notifications.value = state

        return item
    }
}
