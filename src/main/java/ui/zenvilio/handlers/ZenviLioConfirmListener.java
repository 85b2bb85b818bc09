/*
 * Receives the index of the button chosen in the onboarding confirmation dialog. It finishes
 * onboarding on the fragment only for index 0, and any other index does nothing.
 */
package ui.zenvilio.handlers;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ZenviLioConfirmListener extends Lambda implements Function1 {
    public final ZenviLioFragment fragment;

    public ZenviLioConfirmListener(ZenviLioFragment zenviLioFragment) {
        super(1);
        this.fragment = zenviLioFragment;
    }

    @Override // qf.Function1
    public final Object invoke(Object obj) {
        // Button index 0 is the confirming choice
        if (((Number) obj).intValue() == 0) {
            this.fragment.finishOnboarding();
        }
        return Unit.INSTANCE;
    }
}
