/*
 * A one-argument callback for MarkAsPaidFragment that unboxes its integer input and ignores it;
 * every call hands a back press to the hosting base activity.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;



import app.extensions.AppExtensionsKt;

/** Navigates back from the Mark As Paid page. */
public final class MarkAsPaidBackAction extends Lambda implements Function1 {
    public final MarkAsPaidFragment fragment;

    public MarkAsPaidBackAction(MarkAsPaidFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The back press goes through the activity's onBackPressed rather than through the
        // fragment's own navigation.
        AppExtensionsKt.requireBaseActivity(this.fragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
