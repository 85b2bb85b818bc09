package billpaylist

import app.filterdialog.PairPredicate
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType

/**
 * The check of a payment-type checkbox of the bill pay filter: a payment passes when its type is
 * [type]; a payment without a type counts as NONE.
 */
class ClaimTypeValidator(val type: RecurringClaimType) : PairPredicate<Any?, FutureRecurringPayment> {
    override fun matches(existing: Any?, next: FutureRecurringPayment): Boolean =
        (next.type ?: RecurringClaimType.NONE) == type
}
