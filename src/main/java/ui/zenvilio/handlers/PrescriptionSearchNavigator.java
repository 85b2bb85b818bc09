/*
 * Wraps navigation to the prescription search screen as a no-argument Kotlin function, so it can
 * be stored and run later. ZenviLioClickListener keeps one as the drugs view model's
 * onSearchNavigation.
 */
package ui.zenvilio.handlers;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.flex.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.extensions.AppExtensionsKt;

public final class PrescriptionSearchNavigator extends Lambda implements Function0 {
    public final ZenviLioFragment fragment;

    public PrescriptionSearchNavigator(ZenviLioFragment zenviLioFragment) {
        super(0);
        this.fragment = zenviLioFragment;
    }

    @Override // qf.Function0
    public final Object invoke() {
        AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.prescription_search_fragment, null, true);
        return Unit.INSTANCE;
    }
}
