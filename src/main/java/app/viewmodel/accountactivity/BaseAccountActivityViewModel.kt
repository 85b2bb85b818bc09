package app.viewmodel.accountactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.claims.ClaimNumberValue
import com.flex.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemAccount
import app.account.AccountSorting
import app.extensions.DeviceUtils
import app.extensions.ObservableRef
import app.filterdialog.AmountRangeItem
import app.filterdialog.CheckboxItem
import app.filterdialog.DateItem
import app.filterdialog.FilterGroup
import app.filterdialog.FilterOperator
import app.filterdialog.TextItem
import app.viewmodel.BaseViewModel
import app.dates.toCalendarDate
import repositories.AccountActivityRepository
import app.repository.AccountsRepository
import java.util.Calendar

@Suppress("FunctionName")
abstract class BaseAccountActivityViewModel(
        internal val accountActivityRepository: AccountActivityRepository,
        internal val accountsRepository: AccountsRepository,
        private val historical: Boolean)
    : BaseViewModel() {
    val uiState = ObservableRef(SubmitEnabledObservable())
    val activityItems = createRequest<List<AccountActivityItem>>()
    val balanceDueItems = createRequest<List<AccountActivityItem>>()
    /**
     * While uiState holds no value, reads give an empty list and writes are ignored.
     */
    override var filterGroups: List<FilterGroup>
        get() = uiState.value?.filterGroups.orEmpty()
        set(value) {
            uiState.value?.apply {
                filterGroups = value
                // data-binding property id
                notifyPropertyChanged(41)
            }
        }

    private val _loading = MutableLiveData(false)

    /**
     * The refresh flag is used only by the non-historical path.
     */
    fun loadActivity(refresh: Boolean) {
        if (historical) {
            activityItems.loadInScope(viewModelScope) { loadHistoricalActivity() }
        } else {
            activityItems.loadInScope(viewModelScope) {
                val session = getSession()
                val userInfo = session.userInfo
                userInfo?.run {
                    val deviceId = DeviceUtils.getDeviceId()
                    val activity = accountActivityRepository.fetchActivity(deviceId, this, refresh, true)
                    // Filter options are rebuilt from every fetched list, so they only offer
                    // values present in the loaded activity.
                    updateFilterGroups(buildFilterGroups(activity))
                    activity
                }.orEmpty()
            }
        }
    }

    private suspend fun loadHistoricalActivity(): List<AccountActivityItem> {
        val session = getSession()
        // Without user info this returns early and leaves the current filter groups untouched.
        val userInfo = session.userInfo ?: return emptyList()

        val deviceId = DeviceUtils.getDeviceId()
        val accounts = accountsRepository.getAccounts(userInfo, deviceId)

        // Only active accounts with a non-blank reassociation account are reassociated, one call
        // per account, in list order.
        val accountsToReassociate = accounts
                .filter(Account::isActive)
                .filter { !it.reassociationAcct.isNullOrBlank() }

        val reassociatedAccounts = ArrayList<Pair<Account, Any?>>()
        accountsToReassociate.forEach {
            val reassociation = accountsRepository.api.reassocAccoount(DeviceUtils.getDeviceId(), userInfo.tpaId, userInfo.employeeId, userInfo.employerId, it.flexAccountId)
            reassociatedAccounts.add(it to reassociation)
        }

        val activity = if (reassociatedAccounts.isEmpty()) {
            // return no results if no accounts have been reassociated
            emptyList()
        } else {
            // fetch activity for the reassociated accounts
            accountActivityRepository.fetchHistorical(DeviceUtils.getDeviceId(), userInfo, reassociatedAccounts, 2000)
        }
        // Filters are rebuilt even when no accounts were reassociated, so stale options from an
        // earlier load are replaced by the reduced set.
        updateFilterGroups(buildFilterGroups(activity))
        return activity.orEmpty()
    }

    protected suspend fun loadBalanceDueActivity(): List<AccountActivityItem> {
        val session = getSession()
        val userInfo = session.userInfo
        // This always asks for a refreshed fetch, regardless of any caller preference.
        val result = userInfo?.run {
            val deviceId = DeviceUtils.getDeviceId()
            val result = accountActivityRepository.fetchActivity(deviceId, this, true, true)
            updateFilterGroups(buildFilterGroups(result))
            result
        }
        return result.orEmpty()
    }

    /**
     * Groups whose item list ends up empty are dropped. With no items, only the action, claim
     * amount, date and claim number groups remain, because their items are fixed. The date items
     * then get null bounds.
     */
    private fun buildFilterGroups(items: List<AccountActivityItem>): ArrayList<FilterGroup> {
        val ctx = context

        // Status, plan and provider options are distinct and sorted. Blank or null provider names
        // get no checkbox. Date bounds come from the items with the lowest and highest
        // AccountSorting.sortKey.
        return listOf(
                FilterGroup(R.string.filter_dialog_action, listOf(
                        CheckboxItem<Any>(ctx.getString(R.string.filter_dialog_action_required), BooleanValue(true)),
                        CheckboxItem(ctx.getString(R.string.filter_dialog_action_not_required), BooleanValue(false)))),
                FilterGroup(R.string.filter_dialog_status, items.distinctBy { it.statusDescription }.sortedBy { it.statusDescription }.map { CheckboxItem<Any>(it.statusDescription, LoadReimburseStatus(it.statusDescription)) }),
                FilterGroup(R.string.filter_dialog_claim_amount, listOf(AmountRangeItem(ctx.getString(R.string.filter_dialog_from), AmountRangeValue(RangeBound.FROM)), AmountRangeItem(ctx.getString(R.string.filter_dialog_to), AmountRangeValue(RangeBound.TO))), operator = FilterOperator.AND),
                FilterGroup(R.string.filter_dialog_year, items.asSequence().map(CalendarYearMapper(Calendar.getInstance())).distinct().sortedWith(naturalOrder()).map(YearSelector).toList()),
                FilterGroup(R.string.filter_dialog_date, listOf(DateItem(ctx.getString(R.string.filter_dialog_from), DateRangeValue(RangeBound.FROM), items.minByOrNull(AccountSorting::sortKey)?.serviceStartDate?.toCalendarDate(), items.maxByOrNull(AccountSorting::sortKey)?.serviceStartDate?.toCalendarDate()), DateItem(ctx.getString(R.string.filter_dialog_to), DateRangeValue(RangeBound.TO), items.minByOrNull(AccountSorting::sortKey)?.serviceStartDate?.toCalendarDate(), items.maxByOrNull(AccountSorting::sortKey)?.serviceStartDate?.toCalendarDate())), operator = FilterOperator.AND),
                FilterGroup(R.string.filter_dialog_plan, items.flatMap(AccountActivityItem::accounts).map(AccountActivityItemAccount::name).distinct().sorted().map { CheckboxItem<Any>(it, AccountName(it)) }),
                FilterGroup(R.string.filter_dialog_provider, items.distinctBy(AccountActivityItem::providerName).filterNot { it.providerName.isNullOrBlank() }.sortedBy { it.providerName }.map { CheckboxItem<Any>(it.providerName.orEmpty(), ProviderValue(it.providerName.orEmpty())) }),
                FilterGroup(R.string.filter_dialog_claim_number, listOf(TextItem(ctx.getString(R.string.filter_dialog_claim_number), ClaimNumberValue()))),
        )
                .filterNotTo(ArrayList()) { it.items.isEmpty() }
    }

    @Suppress("ConstantConditionIf", "KotlinConstantConditions")
    companion object {
        val context: SmartHsaApplication
            get() = SmartHsaApplication.instance
    }
}
