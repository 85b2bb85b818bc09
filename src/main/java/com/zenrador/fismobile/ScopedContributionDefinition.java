/*
 * Builds an AnalyticsTracker from a ParametersProvider and a LocationProvider resolved from the
 * Koin scope; ScopeModuleDefinition2 uses INSTANCE as the builder for its scoped AnalyticsTracker
 * entry.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.LocationProvider;
import app.login.ParametersProvider;

public final class ScopedContributionDefinition extends Lambda
        implements Function2 {
    public static final ScopedContributionDefinition INSTANCE = new ScopedContributionDefinition();

    public ScopedContributionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        // The lookups run in argument order with no qualifier or parameters; because the receiver
        // is the scope that owns this entry, both providers must be reachable from it.
        return new AnalyticsTracker(
                (ParametersProvider) receiver.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null),
                (LocationProvider) receiver.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null));
    }
}
