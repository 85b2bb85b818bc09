/*
 * Orders eligible expenses by name: null names sort first, then case-sensitive String order.
 */
package app.expense.viewmodel

import com.zenrador.fismobile.repository.model.expense.EligibleExpense

class ExpenseNameComparator : Comparator<EligibleExpense> {
    override fun compare(o1: EligibleExpense, o2: EligibleExpense): Int = compareValues(o1.expenseName, o2.expenseName)
}
