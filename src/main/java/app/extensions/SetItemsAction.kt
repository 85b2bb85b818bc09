package app.extensions

import billpaylist.BillPayAdapter
import billpaylist.BillPayListAction
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment

/** Replaces the payments the bill pay list holds (its filters stay). */
class SetItemsAction(val payments: List<FutureRecurringPayment>) : BillPayListAction {
    override fun apply(adapter: BillPayAdapter) {
        adapter.items = payments
    }
}
