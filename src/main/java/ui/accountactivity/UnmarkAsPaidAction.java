/*
 * Zero-argument callback that hands the held details fragment to
 * AccountActivityDetailsFragment.openMarkAsPaid and returns Unit. ActionTypeHandler runs it
 * through runAction for the UNMARK_AS_PAID menu action.
 */
package ui.accountactivity;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnmarkAsPaidAction extends Lambda implements Function0 {
    public final AccountActivityDetailsFragment fragment;

    public UnmarkAsPaidAction(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(0);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.openMarkAsPaid();
        return Unit.INSTANCE;
    }
}
