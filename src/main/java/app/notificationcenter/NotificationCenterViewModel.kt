/*
 * The notification center's state for the signed-in shell: the latest notifications (the user's
 * communications and active opportunities) and the opportunity summary that fills shop links.
 * ActivityMain polls it between onResume and onPause: startPolling loads at once and then every
 * POLL_INTERVAL_MS until stop is called. Without a signed-in user nothing is fetched and an empty
 * state is posted.
 */
package app.notificationcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.ParametersProvider
import app.repository.AccountsRepository
import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import repositories.AccountActivityRepository2

class NotificationCenterViewModel(
    application: Application,
    val sessionManager: ParametersProvider,
    val accountActivityRepository: AccountActivityRepository2,
    val accountsRepository: AccountsRepository
) : AndroidViewModel(application) {

    /** The communications and opportunities shown by the notification center. */
    data class NotificationsState(
        val communications: List<CommunicationItem>,
        val opportunities: List<Opportunity>
    )

    /**
     * What the home screen and the shop links read from the latest load: the opportunities
     * (items), the communications, and the user's TPA id and UTM source for shop links.
     */
    data class Summary(
        val items: List<Opportunity>?,
        val communications: List<CommunicationItem>?,
        val xTpaAid: String?,
        val xTpaUtmSource: String?
    )

    val notifications = MutableLiveData<NotificationsState>()

    val opportunitySummary = MutableLiveData<Summary?>()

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

    /** Stops the polling; a load in progress is cancelled. */
    fun stop() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * Fetches the active opportunities of the signed-in user and posts the state and the summary.
     * Investment opportunities are kept only if at least one account has investments available.
     */
    suspend fun load(): NotificationsState {
        val userInfo = sessionManager.currentSession
        if (userInfo == null) {
            val state = NotificationsState(emptyList(), emptyList())
            notifications.postValue(state)
            return state
        }
        val deviceId = DeviceUtils.deviceId()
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
        val state = NotificationsState(emptyList(), opportunities)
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
    }
}
