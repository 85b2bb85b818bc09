/*
 * Adapts a one-argument Kotlin callback to TwoFaConfirmationFragment.requestMfaRestart. The
 * incoming value is unboxed through Number to an int and then ignored, so every call makes the
 * same restart request.
 */
package app.twofactor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TwoFactorFragmentAction extends Lambda implements Function1 {
    public final TwoFaConfirmationFragment fragment;

    public TwoFactorFragmentAction(TwoFaConfirmationFragment twoFaConfirmationFragment) {
        super(1);
        this.fragment = twoFaConfirmationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        this.fragment.requestMfaRestart();
    }
}
