package app.predicates

import app.filterdialog.PairPredicate
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * Claim amount filter of the account activity: the value is the amount typed in the filter
 * dialog, compared with the item's total amount. E.g. FROM 50.0 keeps totals of 50.00 and more;
 * TO 50.0 keeps totals of 50.00 and less.
 */
class CurrencyPredicate(val bound: RangeBound) : PairPredicate<AccountActivityItem, Double> {

    override fun matches(existing: AccountActivityItem, next: Double): Boolean {
        val total = existing.amounts.total
        return when (bound) {
            RangeBound.FROM -> total >= next
            RangeBound.TO -> total <= next
        }
    }
}
