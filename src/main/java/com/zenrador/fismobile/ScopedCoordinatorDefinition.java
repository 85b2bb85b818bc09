/*
 * Builds an AnalyticsTracker2 from the ParametersProvider and LocationProvider resolved from the
 * scope by type; the definition parameters are null-checked only.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import analytics.AnalyticsTracker2;
import app.login.ParametersProvider;
import app.login.LocationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ScopedCoordinatorDefinition extends Lambda implements Function2 {
    public static final ScopedCoordinatorDefinition INSTANCE = new ScopedCoordinatorDefinition();

    public ScopedCoordinatorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ParametersProvider is resolved before LocationProvider, so a missing ParametersProvider
        // stops construction without the second lookup. Both types are also requested by other
        // definitions in this package.
        return new AnalyticsTracker2((ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (LocationProvider) scope.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null));
    }
}
