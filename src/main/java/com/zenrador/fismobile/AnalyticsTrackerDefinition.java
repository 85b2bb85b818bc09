package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.IpifyServiceHolder;
import app.viewmodel.IpifyViewModel;
import wj.a_2;
import yj.b_2;

/**
 * Builds an IpifyViewModel from an IpifyServiceHolder; the second argument is only null-checked.
 */
public final class AnalyticsTrackerDefinition extends Lambda implements Function2 {
    public static final AnalyticsTrackerDefinition INSTANCE = new AnalyticsTrackerDefinition();

    public AnalyticsTrackerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        b_2 viewModel2 = (b_2) viewModel;
        a_2 it2 = (a_2) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // If b returns anything other than an IpifyServiceHolder, the cast throws
        // ClassCastException.
        return new IpifyViewModel((IpifyServiceHolder) viewModel2.b(null, Reflection.getOrCreateKotlinClass(IpifyServiceHolder.class), null));
    }
}
