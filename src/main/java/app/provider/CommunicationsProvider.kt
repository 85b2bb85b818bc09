/*
 * Wraps the message API service so callers get communication lists and details as repository
 * models rather than API responses. Each call forwards its arguments unchanged and converts the
 * reply through the communications mapping extensions.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiMessageService
import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.repository.model.communications.toCommunicationItem
import com.zenrador.fismobile.repository.model.communications.toCommunicationItemDetails

/**
 * getCommunications maps each returned item and turns a null list into an empty one, so its
 * callers never receive null.
 */
class CommunicationsProvider(val service: ApiMessageService) {
    // The service's sixth parameter keeps its default value, so the last flag is passed by name.
    suspend fun getCommunications(
        customerId: String?,
        channelId: String?,
        accessToken: String?,
        containerId: String?,
        showRead: Boolean,
        showArchived: Boolean
    ) = service.getCommunications(customerId, channelId, accessToken, containerId, showRead, showArchived = showArchived)
        ?.map { it.toCommunicationItem() }.orEmpty()

    /**
     * The prime key and the start and end limits are passed through as given, and the whole
     * response is converted in one step, with no orEmpty fallback as in the list call.
     */
    suspend fun getCommunicationDetails(
        customerId: String?,
        channelId: String?,
        accessToken: String?,
        containerId: String?,
        primeKey: Long,
        startLimit: Int,
        endLimit: Int
    ): CommunicationItemDetails =
        service.getCommunicationDetails(
            customerId,
            channelId,
            accessToken,
            containerId,
            primeKey,
            startLimit,
            endLimit
        ).toCommunicationItemDetails()
}
