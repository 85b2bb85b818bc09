/*
 * Sends a read or unread change for one opportunity, keyed by its id, to the account activity
 * repository and returns whatever that call returns.
 */
package app.notificationcenter

import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest

class MarkReadUnreadCoroutine(private val viewModel: NotificationCenterViewModel, private val opportunity: Opportunity,
                              private val request: ReadUnreadRequest) {
    suspend operator fun invoke() =
        viewModel.accountActivityRepository.markReadUnread(opportunity.id, request)
}
