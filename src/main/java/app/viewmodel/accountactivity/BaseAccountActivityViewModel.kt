/*
 * Loads a user's account activity, either the current list or, when the historical flag is set,
 * the list for accounts that are first reassociated, and publishes it through ActivityListRequest.
 * Each load also rebuilds the filter dialog groups from the loaded items and stores them in the
 * shared menuState. Filter groups and the balance-due list live on the object held by menuState,
 * which is changed in place and then announced with notifyPropertyChanged. So nothing is stored
 * there until menuState holds a value.
 */
package app.viewmodel.accountactivity

import account.isActive
import accountviewmodel.AccountActivityUiState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.claims.ClaimNumberValue
import com.flex.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemAccount
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.extensions.DeviceUtils
import app.extensions.ObservableLiveData
import app.filterdialog.CheckboxItem
import app.filterdialog.CurrencyFilterItem
import app.filterdialog.DateItem
import app.filterdialog.FilterGroup
import app.filterdialog.FilterItem
import app.filterdialog.LogicalOperator
import app.filterdialog.TextItem
import app.formatting.DateFormats
import app.predicates.CurrencyPredicate
import app.predicates.DatePredicate
import app.predicates.RangeBound
import app.login.ParametersProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.SingleEvent
import repositories.AccountActivityRepository
import app.repository.AccountsRepository
import java.util.Calendar

@Suppress("FunctionName")
abstract class BaseAccountActivityViewModel(
        internal val accountActivityRepository: AccountActivityRepository,
        internal val accountsRepository: AccountsRepository,
        private val historical: Boolean)
    : BaseViewModel() {
    /**
     * Changed in place rather than replaced, so observers of the LiveData value itself get no new
     * emission from filter or balance-due updates.
     */
    val menuState = ObservableLiveData(AccountActivityUiState())
    /**
     * Holds the last current or historical list loaded by loadActivity.
     */
    val activities = ActivityListRequest(parametersProvider)
    /**
     * Holds the filtered list from loadBalanceDueActivity.
     */
    val balanceDueItems = ActivityListRequest(parametersProvider)

    /**
     * Whether the shown list is empty; the screen sets it from each loaded list.
     */
    val isListEmpty = MutableLiveData<Boolean?>()

    /**
     * While menuState holds no value, reads give an empty list and writes are ignored.
     */
    fun getFilterGroups(): List<FilterGroup> = menuState.value?.items.orEmpty()

    /**
     * Replaces only the items on the existing state object and notifies bindings.
     */
    fun setFilterGroups(value: List<FilterGroup>) {
        menuState.value?.apply {
            items = value
            // data-binding property id
            notifyPropertyChanged(41)
        }
    }

    private fun updateFilterGroups(groups: List<FilterGroup>) = setFilterGroups(groups)

    /**
     * The refresh flag reaches the repository only on the current-activity path. The historical
     * path ignores it. Both paths store the list in activities.value before returning it.
     */
    fun loadActivity(refresh: Boolean) {
        if (historical) {
            activities.loadInScopeWithUser(viewModelScope) { userInfo, _ -> loadHistoricalActivity(userInfo).also { activities.value = it } }
        } else {
            activities.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
                userInfo.run {
                    val deviceId = DeviceUtils.getDeviceId()
                    val activity = accountActivityRepository.fetchActivity(deviceId, this, refresh, true)
                    // Groups are rebuilt from every fetched list, so the dialog options follow the
                    // latest data.
                    updateFilterGroups(buildFilterGroups(activity))
                    activity
                }.also { activities.value = it }
            }
        }
    }

    /**
     * Only active accounts whose reassociationAcct is not null or blank qualify. Each gets one
     * reassociation call, made in turn, and its result is paired with the account for
     * fetchHistorical.
     */
    private suspend fun loadHistoricalActivity(userInfo: UserInfo): List<AccountActivityItem> {
        val deviceId = DeviceUtils.getDeviceId()
        val accounts = accountsRepository.getAccounts(userInfo, deviceId)

        val accountsToReassociate = accounts
                .filter { it.isActive() }
                .filter { !it.reassociationAcct.isNullOrBlank() }

        val reassociatedAccounts = ArrayList<Pair<Account, Any?>>()
        accountsToReassociate.forEach {
            val reassociation = accountsRepository.api.reassocAccoount(DeviceUtils.getDeviceId(), userInfo.tpaId, userInfo.employeeId, userInfo.employerId, it.flexAccountId)
            reassociatedAccounts.add(it to reassociation)
        }

        // With no qualifying accounts, the empty list still rebuilds the groups. Status, year,
        // plan and provider then have no children and are dropped, leaving the action, claim
        // amount, date and claim number groups.
        val activity = if (reassociatedAccounts.isEmpty()) {
            // return no results if no accounts have been reassociated
            emptyList()
        } else {
            // fetch activity for the reassociated accounts
            accountActivityRepository.fetchHistorical(DeviceUtils.getDeviceId(), userInfo, reassociatedAccounts, 2000)
        }
        updateFilterGroups(buildFilterGroups(activity))
        return activity
    }

    /**
     * The items that still have a balance due (amounts.balanceDue above 0), out of a refreshed
     * fetch of the whole activity; the filter groups are rebuilt from the whole activity. The list
     * is also kept in menuState.balanceDue.
     */
    suspend fun loadBalanceDueActivity(): List<AccountActivityItem> {
        val userInfo = parametersProvider.userInfo
        val result = userInfo.run {
            val deviceId = DeviceUtils.getDeviceId()
            val result = accountActivityRepository.fetchActivity(deviceId, this, true, true)
            updateFilterGroups(buildFilterGroups(result))
            result
        }
        // The test is strictly above zero. An item with balanceDue 0 is left out, while one with
        // 12.5 is kept.
        val balanceDueList = result.filter { it.amounts.balanceDue > 0 }
        balanceDueItems.value = balanceDueList
        // If menuState is empty, the list is still published through balanceDueItems and returned.
        menuState.value?.apply {
            balanceDue = balanceDueList
            notifyPropertyChanged(41)
        }
        return balanceDueList
    }

    /**
     * Builds eight groups in a fixed order. Checkbox groups combine their choices with OR, and the
     * from/to pairs for amount and date combine with AND.
     */
    private fun buildFilterGroups(items: List<AccountActivityItem>): ArrayList<FilterGroup> {
        val ctx = context

        // Status, plan and provider options are distinct and sorted. Blank or null provider names
        // and null statuses get no checkbox. The date pickers are bounded by the earliest and the
        // latest service start date of the items.
        val firstDate = items.mapNotNull { it.serviceStartDate }.minOrNull()?.toCalendarDate()
        val lastDate = items.mapNotNull { it.serviceStartDate }.maxOrNull()?.toCalendarDate()
        return listOf(
                FilterGroup(R.string.filter_dialog_action, listOf<FilterItem>(
                        CheckboxItem<Any>(ctx.getString(R.string.filter_dialog_action_required), BooleanValue(true)),
                        CheckboxItem<Any>(ctx.getString(R.string.filter_dialog_action_not_required), BooleanValue(false))), LogicalOperator.OR, 0),
                FilterGroup(R.string.filter_dialog_status, items.mapNotNull { it.statusDescription }.distinct().sorted().map { CheckboxItem<Any>(it, LoadReimburseStatus(it)) }, LogicalOperator.OR, 0),
                FilterGroup(R.string.filter_dialog_claim_amount, listOf<FilterItem>(CurrencyFilterItem<Any>(ctx.getString(R.string.filter_dialog_from), CurrencyPredicate(RangeBound.FROM)), CurrencyFilterItem<Any>(ctx.getString(R.string.filter_dialog_to), CurrencyPredicate(RangeBound.TO))), LogicalOperator.AND, 0),
                FilterGroup(R.string.filter_dialog_year, items.asSequence().mapNotNull(CalendarYearMapper(Calendar.getInstance())).distinct().sortedWith(naturalOrder()).map(YearSelector).toList(), LogicalOperator.OR, 0),
                FilterGroup(R.string.filter_dialog_date, listOf<FilterItem>(DateItem<Any>(ctx.getString(R.string.filter_dialog_from), DatePredicate(RangeBound.FROM), firstDate, lastDate), DateItem<Any>(ctx.getString(R.string.filter_dialog_to), DatePredicate(RangeBound.TO), firstDate, lastDate)), LogicalOperator.AND, 0),
                FilterGroup(R.string.filter_dialog_plan, items.flatMap(AccountActivityItem::accounts).map(AccountActivityItemAccount::name).distinct().sorted().map { CheckboxItem<Any>(it, AccountName(it)) }, LogicalOperator.OR, 0),
                FilterGroup(R.string.filter_dialog_provider, items.distinctBy(AccountActivityItem::providerName).filterNot { it.providerName.isNullOrBlank() }.sortedBy { it.providerName }.map { CheckboxItem<Any>(it.providerName.orEmpty(), ProviderValue(it.providerName.orEmpty())) }, LogicalOperator.OR, 0),
                FilterGroup(R.string.filter_dialog_claim_number, listOf<FilterItem>(TextItem<Any>(ctx.getString(R.string.filter_dialog_claim_number), ClaimNumberValue())), LogicalOperator.OR, 0),
        )
                .filterNotTo(ArrayList()) { it.children.isEmpty() }
    }

    /**
     * Turns a service start date into the form DateItem takes for its bounds, through
     * DateFormats.fromDate.
     */
    private fun java.util.Date.toCalendarDate() = DateFormats.fromDate(this)

    /**
     * A request for a list of activity items that also keeps the last list it loaded (value), for
     * reads outside its observers; the value is set before the observers get the list.
     */
    class ActivityListRequest(parametersProvider: ParametersProvider) : SingleEvent<List<AccountActivityItem>>(parametersProvider) {
        // Null until the first load sets it.
        var value: List<AccountActivityItem>? = null
    }

    @Suppress("ConstantConditionIf", "KotlinConstantConditions")
    companion object {
        /**
         * Reads the application instance on every access. buildFilterGroups uses it for string
         * lookups.
         */
        val context: SmartHsaApplication
            get() = SmartHsaApplication.instance
    }
}
