/*
 * The notification center's state for the signed-in shell: the latest notifications (the user's
 * unread communications and active opportunities) and the opportunity summary that fills shop
 * links. ActivityMain polls it between onResume and onPause: startPolling loads at once and then
 * every POLL_INTERVAL_MS until stop is called; the screens that change what the server holds call
 * refresh. The message screen loads a communication's body through it, which marks the
 * message read. Without a signed-in user nothing is fetched and an empty state is posted. The
 * constructor follows its Koin definition (WelcomeViewModelDefinition); the session comes from
 * the ParametersProvider in Koin.
 */
package app.notificationcenter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.login.ContributionDataSource
import app.login.MessagesService
import app.repository.AccountsRepository
import app.extensions.DeviceUtils
import app.extensions.LoadableRequest
import app.viewmodel.AccountCache
import app.viewmodel.BaseAndroidViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import repositories.AccountActivityRepository2

class NotificationCenterViewModel(
    application: Application,
    val messagesService: MessagesService,
    val accountsRepository: AccountsRepository,
    val contributionDataSource: ContributionDataSource,
    val accountCache: AccountCache,
    val accountActivityRepository: AccountActivityRepository2
) : BaseAndroidViewModel(application) {

    /** The communications and opportunities shown by the notification center. */
    data class NotificationsState(
        val communications: List<CommunicationItem>,
        val opportunities: List<Opportunity>
    )

    /**
     * What the home screen and the shop links read from the latest load: the opportunities
     * (items), the communications, and the user's TPA id and UTM source for shop links (items and
     * communications are read from Java).
     */
    data class Summary(
        @JvmField val items: List<Opportunity>?,
        @JvmField val communications: List<CommunicationItem>?,
        val xTpaAid: String?,
        val xTpaUtmSource: String?
    ) {
        /** The opportunities and communications together, as the alert counts count them. */
        val count: Int
            get() = (items?.size ?: 0) + (communications?.size ?: 0)
    }

    /**
     * The alerts as the badges and the notification center's header count them: the unread
     * communications and the active opportunities (fields read from Java).
     */
    class AlertsInfo(
        @JvmField val communications: List<CommunicationItem>,
        @JvmField val opportunities: List<Opportunity>
    ) {
        val totalCount: Int
            get() = communications.size + opportunities.size
    }

    val notifications = MutableLiveData<NotificationsState>()

    /** The latest notifications as AlertsInfo, for the alert counts. */
    val alertsInfo: LiveData<AlertsInfo> = notifications.map { AlertsInfo(it.communications, it.opportunities) }

    val opportunitySummary = MutableLiveData<Summary?>()

    /**
     * The member's opportunity figures (how many, and their score) that home's "View all" sends
     * with its analytics event. No service in the tree reports an opportunity score, so nothing
     * posts one yet and the event is skipped (as the handler does before a first value).
     */
    @JvmField
    val opportunitySummaryLiveData = MutableLiveData<OpportunitySummary>()

    private var pollingJob: Job? = null

    /**
     * Loads the notifications now and again every POLL_INTERVAL_MS. A load that fails keeps the
     * last state and the polling goes on.
     */
    fun startPolling() {
        if (pollingJob?.isActive == true) {
            return
        }
        pollingJob = viewModelScope.launch {
            while (isActive) {
                try {
                    load()
                } catch (e: Exception) {
                    // the last state stays until a later load succeeds
                }
                delay(POLL_INTERVAL_MS)
            }
        }
    }

    /**
     * Loads the notifications again now, e.g. after a screen changed what they are made of (a
     * completed opportunity, a message read). A failed load keeps the last state.
     */
    fun refresh() {
        viewModelScope.launch {
            try {
                load()
            } catch (e: Exception) {
                // the last state stays until a later load succeeds
            }
        }
    }

    /**
     * Opens an opportunity: an unread one is marked read on the server, then the notifications
     * are loaded again. A failed call keeps the last state.
     */
    fun openOpportunity(opportunity: Opportunity) {
        viewModelScope.launch {
            try {
                if (opportunity.hasRead != true) {
                    accountActivityRepository.markReadUnread(
                        opportunity.id,
                        ReadUnreadRequest(true, OpportunityStatus.ACTIVE.status)
                    )
                }
                load()
            } catch (e: Exception) {
                // the last state stays until a later load succeeds
            }
        }
    }

    /** The outcome of [completeOpportunity], once each (a success moves the adding screens on). */
    val completeOpportunityEvent = LoadableRequest<Unit>()

    /**
     * Completes the opportunities of [type] that the member has (e.g. after a mobile phone was
     * added): each is marked read with the completed status on the server, then the notifications
     * are loaded again. A member with none of that type completes at once.
     */
    fun completeOpportunity(type: OpportunityType) {
        completeOpportunityEvent.load(viewModelScope) {
            val opportunities = notifications.value?.opportunities ?: load().opportunities
            opportunities.filter { it.type == type }.forEach {
                accountActivityRepository.markReadUnread(it.id, ReadUnreadRequest(true, OpportunityStatus.COMPLETED.status))
            }
            load()
            Unit
        }
    }

    /** The details (body) of the communication the message screen shows. */
    val communicationDetails = LoadableRequest<CommunicationItemDetails>()

    /**
     * Loads the body of [item] into communicationDetails; an unread message is then marked read
     * on the server and dropped from the notifications. Without a signed-in user nothing happens.
     */
    fun communicationItemDetails(item: CommunicationItem) {
        val userInfo = parametersProvider.currentSession ?: return
        communicationDetails.loadInScope(viewModelScope) {
            val details = LoadMessageBodyCoroutine(this@NotificationCenterViewModel, item)(userInfo)
            if (item.readDate == null) {
                MarkReadAction(this@NotificationCenterViewModel, item)(userInfo)
            }
            details
        }
    }

    /**
     * After a mobile phone was added (message settings): the notifications are loaded again, so an
     * add-phone opportunity the server no longer holds active leaves the alerts.
     */
    fun checkIfUserIsEnrolled() = refresh()

    /** Stops the polling; a load in progress is cancelled. */
    fun stop() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * Fetches the unread communications and the active opportunities of the signed-in user and
     * posts the state and the summary. A failed communications fetch leaves that list empty.
     * Investment opportunities are kept only if at least one account has investments available.
     */
    suspend fun load(): NotificationsState {
        val userInfo = parametersProvider.currentSession
        if (userInfo == null) {
            val state = NotificationsState(emptyList(), emptyList())
            notifications.postValue(state)
            return state
        }
        val deviceId = DeviceUtils.deviceId()
        val communications = try {
            messagesService.provider.getCommunications(
                deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, false, false
            )
        } catch (e: Exception) {
            emptyList()
        }
        var opportunities = accountActivityRepository.getOpportunities(
            deviceId,
            userInfo,
            { "" },
            OpportunityStatus.ACTIVE.status
        ).filter { it.type != null && it.type != OpportunityType.UNKNOWN }
        if (opportunities.any { it.type == OpportunityType.INVESTMENTS }) {
            val accounts = accountsRepository.getAccounts(deviceId, userInfo, com.zenrador.fismobile.repository.model.account.AccountsFilterType.ALL)
            if (!accounts.any { it.isInvestmentAvailable }) {
                opportunities = opportunities.filter { it.type != OpportunityType.INVESTMENTS }
            }
        }
        val state = NotificationsState(communications, opportunities)
        notifications.postValue(state)
        opportunitySummary.postValue(Summary(opportunities, state.communications, userInfo.tpaId, null))
        return state
    }

    override fun onCleared() {
        stop()
        super.onCleared()
    }

    companion object {
        const val POLL_INTERVAL_MS = 60_000L

        /** Reloads the notification center's data of the activity's view model (the tax form delivery screen's call). */
        fun refresh(viewModel: NotificationCenterViewModel) = viewModel.refresh()

        /**
         * The screen where an opportunity of its type is acted on, or null for a type with no
         * screen of its own (high-yield and investment opportunities are only listed).
         */
        @JvmStatic
        fun getScreenId(opportunity: Opportunity): Int? = when (opportunity.type) {
            OpportunityType.ADD_MOBILE_PHONE -> R.id.opportunity_add_mobile_phone_fragment
            OpportunityType.ADD_DIRECT_DEPOSIT -> R.id.opportunity_account_fragment
            else -> null
        }
    }
}
