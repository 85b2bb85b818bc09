/*
 * Creates a scope's AnalyticsTracker2 from a ParametersProvider and a LocationProvider resolved
 * through the receiving scope. ScopeModuleDefinition registers this lambda as the tracker's
 * factory, and Koin runs it when the tracker is first needed in a scope.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import analytics.AnalyticsTracker2;
import app.login.LocationProvider;
import app.login.ParametersProvider;

/* Scoped definition for the analytics tracker. */
public final class ScopedDefinition1 extends Lambda implements Function2 {
    /**
     * The lambda is stateless; ScopeModuleDefinition passes this instance when registering the
     * tracker.
     */
    public static final ScopedDefinition1 INSTANCE = new ScopedDefinition1();

    public ScopedDefinition1() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scoped = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved before LocationProvider. If either type has no matching definition, Koin throws
        // and no tracker is created.
        ParametersProvider parametersProvider = (ParametersProvider) scoped.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
        LocationProvider locationProvider = (LocationProvider) scoped.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
        return new AnalyticsTracker2(parametersProvider, locationProvider);
    }
}
