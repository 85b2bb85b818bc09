package app.viewmodel.transaction

import app.filterdialog.CheckboxItem
import app.filterdialog.FilterItem
import app.filterdialog.PairPredicate
import com.zenrador.fismobile.repository.model.transaction.Transaction
import java.util.Calendar

// The year and status options of the transactions filter.

/**
 * The year a transaction belongs to in the year filter (the year of its date; 0 for a transaction
 * without a date). Positions order by year, so a descending sort puts the latest year first.
 */
data class TransactionYearFilterPosition(val year: Int) : Comparable<TransactionYearFilterPosition> {

    override fun compareTo(other: TransactionYearFilterPosition): Int = year.compareTo(other.year)

    /**
     * The option of this year, titled with the year, e.g. "2021".
     */
    val yearKey: FilterItem
        get() = CheckboxItem<Any>(year.toString(), TransactionYearFilter(year))
}

/**
 * The year position of [transaction], read with [calendar] (which is set to the transaction's date).
 */
fun getTransactionYearFilterPosition(transaction: Transaction, calendar: Calendar): TransactionYearFilterPosition {
    val date = transaction.date ?: return TransactionYearFilterPosition(0)
    calendar.time = date
    return TransactionYearFilterPosition(calendar.get(Calendar.YEAR))
}

/**
 * Year option: a transaction passes when its date falls in [year].
 */
class TransactionYearFilter(val year: Int) : PairPredicate<Transaction, Any> {
    override fun matches(existing: Transaction, next: Any): Boolean =
        getTransactionYearFilterPosition(existing, Calendar.getInstance()).year == year
}

/**
 * Status option: a transaction passes when its status text equals [statusText].
 */
class TransactionStatusFilter(val statusText: String) : PairPredicate<Transaction, Any> {
    override fun matches(existing: Transaction, next: Any): Boolean = existing.statusText == statusText
}

object TransactionStatusFilterItem {

    /**
     * The option of one status, titled with the status text.
     */
    @JvmStatic
    fun participantFilter(statusText: String): FilterItem = CheckboxItem<Any>(statusText, TransactionStatusFilter(statusText))
}
