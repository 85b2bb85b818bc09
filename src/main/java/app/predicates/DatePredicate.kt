package app.predicates

import app.filterdialog.PairPredicate
import app.formatting.DateFormats
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import java.util.Date

/**
 * Date filter of the account activity: the value is the date picked in the filter dialog, compared
 * by calendar day with the item's service start date. An item without a service start date never
 * matches. E.g. FROM 03/01/2021 keeps an item of 03/01/2021 and later; TO 03/01/2021 keeps that
 * day and earlier.
 */
class DatePredicate(val bound: RangeBound) : PairPredicate<AccountActivityItem, Date> {

    override fun matches(existing: AccountActivityItem, next: Date): Boolean {
        val day = existing.serviceStartDate?.let(DateFormats::fromDate) ?: return false
        val limit = DateFormats.fromDate(next)
        return when (bound) {
            RangeBound.FROM -> !day.isBefore(limit)
            RangeBound.TO -> !day.isAfter(limit)
        }
    }
}
