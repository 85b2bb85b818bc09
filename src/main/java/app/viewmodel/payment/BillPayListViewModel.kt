package app.viewmodel.payment

import androidx.lifecycle.viewModelScope
import retrofit2.await
import repositories.TransactionRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.SingleEvent
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment

class BillPayListViewModel(val paymentsRepository: TransactionRepository) : BaseViewModel() {

    /**
     * The payment the user picked in the list; the cancel confirmation cancels it.
     */
    @JvmField
    var selectedPayment: FutureRecurringPayment? = null

    val paymentsState: SingleEvent<List<FutureRecurringPayment>> = createRequest()
    val cancelState: SingleEvent<Unit> = createRequest()

    /**
     * Loads the user's scheduled (future and recurring) payments into paymentsState.
     */
    fun loadPayments() {
        paymentsState.loadInScopeWithUser(viewModelScope, GetPaymentsCoroutine(this)::invoke)
    }

    fun cancelPayment(payment: FutureRecurringPayment) {
        // Without a taskScheduleKey there is nothing to cancel, so no request is started.
        val taskScheduleKey = payment.taskScheduleKey?.toInt() ?: return
        // The schedule is addressed by the user's pan, tpaId, employerId and employeeId plus the
        // key; await suspends until the call completes.
        cancelState.loadInScopeWithUser(viewModelScope) { pans, _ -> paymentsRepository.paymentService.cancelPayment(pans.pan, pans.tpaId, pans.employerId, pans.employeeId, taskScheduleKey).await() }
    }
}
