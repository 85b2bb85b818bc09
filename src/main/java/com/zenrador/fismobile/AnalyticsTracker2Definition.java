/*
 * Gives Koin the builder for the shared AnalyticsTracker2: invoke casts its arguments to the
 * resolving Scope and DefinitionParameters, and checks both for null. It then resolves the two
 * providers from that scope and passes them to the tracker's constructor, ParametersProvider
 * first.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import analytics.AnalyticsTracker2;
import app.login.LocationProvider;
import app.login.ParametersProvider;

/**
 * Builds the one AnalyticsTracker2 the activities share (BaseActivity injects it), from the
 * ParametersProvider and the LocationProvider singles.
 */
public final class AnalyticsTracker2Definition extends Lambda implements Function2 {
    public static final AnalyticsTracker2Definition INSTANCE = new AnalyticsTracker2Definition();

    public AnalyticsTracker2Definition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope single = (Scope) receiver;
        DefinitionParameters it2 = (DefinitionParameters) parameter;
        // A null argument throws here, naming the parameter, before either provider is looked up.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Both providers are singles in AppModules, so the tracker holds the same objects as
        // anything else that resolves them.
        return new AnalyticsTracker2(
            (ParametersProvider) single.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null),
            (LocationProvider) single.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null));
    }
}
