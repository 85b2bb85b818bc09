package com.zenrador.fismobile;

import analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.LocationProvider;
import app.login.ParametersProvider;

/**
 * Builds an AnalyticsTracker from a ParametersProvider and a LocationProvider requested from the
 * receiver; ScopeModuleDefinition2 registers it for AnalyticsTracker.
 */
public final class ScopedContributionDefinition extends Lambda
        implements Function2 {
    public static final ScopedContributionDefinition INSTANCE = new ScopedContributionDefinition();

    public ScopedContributionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        yj.b_2 receiver = (yj.b_2) scope;
        wj.a_2 it = (wj.a_2) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        // A new tracker is made per invoke, with the two providers passed in this order.
        return new AnalyticsTracker(
                (ParametersProvider) receiver.b(null, Reflection.getOrCreateKotlinClass(ParametersProvider.class), null),
                (LocationProvider) receiver.b(null, Reflection.getOrCreateKotlinClass(LocationProvider.class), null));
    }
}
