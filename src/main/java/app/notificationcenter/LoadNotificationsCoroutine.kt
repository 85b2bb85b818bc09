/*
 * Builds the notification center state from the user's communications and active opportunities,
 * posts it to the view model's notifications and also returns it. When the user state has no user
 * info, an empty state is posted and nothing is fetched. With refresh set, the account activity
 * repository is refreshed before any fetch. Investment opportunities are kept only if at least one
 * account has investments available.
 */
package app.notificationcenter

import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.flex.fismobile.R
import app.extensions.DeviceUtils

class LoadNotificationsCoroutine(private val viewModel: NotificationCenterViewModel, private val refresh: Boolean) {
    suspend operator fun invoke(): NotificationCenterViewModel.NotificationsState {
        var notifications = emptyList<CommunicationItem>()
        var opportunities = emptyList<Opportunity>()

        val userInfo = viewModel.userState().userInfo

        if (userInfo == null) {
            val state =  NotificationCenterViewModel.NotificationsState(notifications, opportunities)
            viewModel.notifications.postValue(state)
            return state
        }

        if (refresh) {
            // refresh the repository data before fetching
            viewModel.accountActivityRepository.refresh(userInfo, DeviceUtils.deviceId())
        }

        // A failed communications fetch leaves the list empty but still lets opportunities load;
        // errors from the opportunity or account calls are not caught here.
        try {
            notifications =
                viewModel.messagesService.provider.fetchCommunications(
                    deviceId = DeviceUtils.deviceId(),
                    tpaId = userInfo.tpaId,
                    employerId = userInfo.employerId,
                    employeeId = userInfo.employeeId,
                    cacheEnabled = true,
                    includeDocuments = true
                )
        } catch (e: Exception) {
            // keep the empty list when the communications can't be fetched
        }

        opportunities = viewModel.accountActivityRepository.getOpportunities(
            DeviceUtils.deviceId(),
            userInfo,
            { yearInfo -> viewModel.application.getString(if (yearInfo.isCurrentYear) R.string.current_years else R.string.prior_years) },
            OpportunityStatus.ACTIVE.status
        )
            .filter { it.type != null && it.type != OpportunityType.UNKNOWN }

        // Accounts are fetched only when an INVESTMENTS opportunity exists; for example, two
        // investment opportunities and no account with isInvestmentAvailable leaves neither in the
        // list.
        if (opportunities.any { it.type == OpportunityType.INVESTMENTS }) {
            val accounts = viewModel.accountsRepository.getAccounts(DeviceUtils.deviceId(), userInfo, AccountsFilterType.ALL)
            if (!accounts.any { it.isInvestmentAvailable }) {
                opportunities = opportunities.filter { it.type != OpportunityType.INVESTMENTS}
            }
        }

        val state =  NotificationCenterViewModel.NotificationsState(notifications, opportunities)
        viewModel.notifications.postValue(state)

        return state
    }

}
