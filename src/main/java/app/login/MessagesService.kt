/*
 * Updates a communication's read or delete state on the server and returns a local copy that
 * carries the new read date.
 */
package app.login

import app.provider.CommunicationsProvider
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import java.util.Date

class MessagesService(
    val provider: CommunicationsProvider
) {

    suspend fun updateCommunications(
        item: CommunicationItem,
        pan: String?, tpaId: String?, employeeId: String?, isRead: Boolean, isDelete: Boolean
    ): CommunicationItem {
        val communicationVersion = item.communicationVersion
        val communicationRequestKey = item.communicationRequestKey
        provider.service.updateCommunications(
            pan, tpaId, employeeId, communicationRequestKey, communicationVersion, isRead, isDelete)
        // Marking as unread clears the read date, and isDelete does not change the returned copy.
        val readDate = if (isRead) Date() else null
        return item.copy(readDate = readDate)
    }

}
