/*
 * Loads the user's accounts, keeps only those with a non-blank plan id, and fetches each remaining
 * account's eligible expenses. Expenses with both a null name and an id of 0 are dropped, and the
 * rest are sorted by name. Accounts left with no expenses are removed from the result.
 */
package app.expense.viewmodel

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun EligibleExpensesViewModel.loadExpenses(userInfo: UserInfo): Map<Account, List<EligibleExpense>> {
    val accts = accountsRepository.getAccounts(userInfo, DeviceUtils.getDeviceId()).filter {
        !it.planId.isNullOrBlank()
    }

    // associateWith keys the map by account, so accounts that compare equal collapse into one
    // entry and the last one's expenses win.
    return accts.associateWith { a ->
        expenseProvider.getEligibleExpenses(
            serviceInstanceId = DeviceUtils.getDeviceId(),
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            planId = a.planId ?: "", // we will already filter out null planIds above, but adding this safety measure
            planStartDate = a.planStartDate,
            planEndDate = a.planEndDate
        )
            .filter { eligibleExpense -> !(eligibleExpense.expenseName == null && eligibleExpense.expenseId == 0L) }
            .sortedWith(ExpenseNameComparator())
    }.filter { it.value.isNotEmpty() }
}
