package app.viewmodel.accountactivity

import app.filterdialog.CheckboxItem
import app.filterdialog.FilterItem
import app.filterdialog.PairPredicate
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import java.util.Calendar

// The predicates of the account activity filter dialog. Each one is the validator of a filter item:
// it gets the activity item and the item's value (Boolean.TRUE for a checked box) and tells whether
// the activity item passes.

/**
 * "Action required" (true) and "Action not required" (false) boxes: the item's isActionRequired
 * flag must equal [actionRequired].
 */
class BooleanValue(val actionRequired: Boolean) : PairPredicate<AccountActivityItem, Any> {
    override fun matches(existing: AccountActivityItem, next: Any): Boolean =
        existing.isActionRequired == actionRequired
}

/**
 * Status box: the item's status description must equal [statusDescription].
 */
class LoadReimburseStatus(val statusDescription: String?) : PairPredicate<AccountActivityItem, Any> {
    override fun matches(existing: AccountActivityItem, next: Any): Boolean =
        existing.statusDescription == statusDescription
}

/**
 * Plan box: one of the item's accounts must have the plan name [name].
 */
class AccountName(val name: String) : PairPredicate<AccountActivityItem, Any> {
    override fun matches(existing: AccountActivityItem, next: Any): Boolean =
        existing.accounts.any { it.name == name }
}

/**
 * Provider box: the item's provider name must equal [providerName].
 */
class ProviderValue(val providerName: String) : PairPredicate<AccountActivityItem, Any> {
    override fun matches(existing: AccountActivityItem, next: Any): Boolean =
        existing.providerName == providerName
}

/**
 * The year of an item's display date (sortedDisplayDate), or null when it has none. One calendar
 * is reused for every item.
 */
class CalendarYearMapper(private val calendar: Calendar) : (AccountActivityItem) -> Int? {
    override fun invoke(item: AccountActivityItem): Int? {
        val date = item.sortedDisplayDate ?: return null
        calendar.time = date
        return calendar.get(Calendar.YEAR)
    }
}

/**
 * Year box: the year of the item's display date must equal [year].
 */
class YearValue(val year: Int) : PairPredicate<AccountActivityItem, Any> {
    override fun matches(existing: AccountActivityItem, next: Any): Boolean =
        CalendarYearMapper(Calendar.getInstance())(existing) == year
}

/**
 * Makes the box of one year, titled with the year, e.g. "2021".
 */
object YearSelector : (Int) -> FilterItem {
    override fun invoke(year: Int): FilterItem = CheckboxItem<Any>(year.toString(), YearValue(year))
}
