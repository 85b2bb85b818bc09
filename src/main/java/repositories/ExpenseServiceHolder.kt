/*
 * Fetches a plan's eligible expenses by passing the member's and the plan's identifiers, with the
 * optional plan dates, to ApiExpenseService; it keeps no state.
 */
package repositories

import com.zenrador.fismobile.api.service.ApiExpenseService
import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import java.util.Date

/**
 * The expenses a plan covers.
 */
class ExpenseServiceHolder(val service: ApiExpenseService) {

    /**
     * The arguments keep their order, and null plan dates reach the service unchanged.
     */
    suspend fun getEligibleExpenses(
        serviceInstanceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        planId: String,
        planStartDate: Date?,
        planEndDate: Date?
    ): List<EligibleExpense> =
        service.eligibleExpenses(serviceInstanceId, tpaId, employerId, employeeId, planId, planStartDate, planEndDate)
}
