/*
 * A dialog-result callback for BillPayListDetailsFragment that reads the payment currently
 * selected in its BillPayListViewModel and asks that same view model to cancel it.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;



import app.viewmodel.payment.BillPayListViewModel;


/**
 * Cancels the view model's selected recurring payment when the dialog result is 1.
 * Any other result is a no-op.
 */
public final class CancelRecurringPaymentAction extends Lambda implements Function1 {
    public final BillPayListDetailsFragment fragment;

    public CancelRecurringPaymentAction(BillPayListDetailsFragment billPayListDetailsFragment) {
        super(1);
        this.fragment = billPayListDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 1) {
            int unused = BillPayListDetailsFragment.DEFAULT_VALUE;
            BillPayListViewModel viewModel = this.fragment.getViewModel();
            FutureRecurringPayment futureRecurringPayment = viewModel.selectedPayment;
            // selectedPayment is read once into a local, so the selection is skipped when it is
            // null, and the payment that was checked is the one passed to cancelPayment.
            if (futureRecurringPayment != null) {
                viewModel.cancelPayment(futureRecurringPayment);
            }
        }
        return Unit.INSTANCE;
    }
}
