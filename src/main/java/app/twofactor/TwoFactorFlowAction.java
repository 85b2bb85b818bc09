/*
 * Adapts a one-argument callback to navigating up from TwoFactorFragment. The argument is unboxed
 * as a Number and then ignored, so every call simply leaves the screen. A non-Number argument
 * fails at the cast.
 */
package app.twofactor;

import app.extensions.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TwoFactorFlowAction extends Lambda implements Function1 {
    public final TwoFactorFragment fragment;

    public TwoFactorFlowAction(TwoFactorFragment twoFactorFragment) {
        super(1);
        this.fragment = twoFactorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        AppExtensionsKt.navigateUp(this.fragment);
    }
}
