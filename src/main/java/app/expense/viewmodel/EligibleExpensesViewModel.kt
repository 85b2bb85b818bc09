package app.expense.viewmodel

import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import repositories.ExpenseServiceHolder

/**
 * The eligible expenses screen's model (EligibleExpensesFragment): the member's accounts that have
 * a plan, each with the expenses its plan covers (loadExpenses).
 */
class EligibleExpensesViewModel(
    val accountsRepository: AccountsRepository,
    val expenseProvider: ExpenseServiceHolder
) : BaseViewModel() {

    val expensesRequest: UserAwareLoadableRequest<Map<Account, List<EligibleExpense>>> = createUserAwareRequest()
}
