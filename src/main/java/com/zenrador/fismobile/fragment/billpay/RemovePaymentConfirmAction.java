/*
 * A confirmation callback built for one payment: the list fragment only supplies its view model,
 * and the payment captured at construction is the one that gets cancelled, not any current
 * selection.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;




/**
 * Cancels the given payment through the view model when the dialog result is 1.
 */
public final class RemovePaymentConfirmAction extends Lambda implements Function1 {
    public final BillPayListFragment fragment;
    /**
     * This is fixed when the callback is built, so a later change in the list does not change
     * which payment is cancelled.
     */
    public final FutureRecurringPayment payment;

    public RemovePaymentConfirmAction(BillPayListFragment billPayListFragment, FutureRecurringPayment futureRecurringPayment) {
        super(1);
        this.fragment = billPayListFragment;
        this.payment = futureRecurringPayment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any result other than 1 leaves the payment untouched.
        if (((Number) obj).intValue() == 1) {
            int unused = BillPayListFragment.REQUEST_CODE;
            this.fragment.getViewModel().cancelPayment(this.payment);
        }
        return Unit.INSTANCE;
    }
}
