/*
 * Koin scoped definition that builds an AnalyticsTracker2 from two values. Each value comes from
 * calling b on the receiving scope with the Reflection.a value for a class and two nulls, and is
 * then cast to ParametersProvider and LocationProvider respectively. The parameters are
 * null-checked only, and INSTANCE holds no state.
 */
package com.zenrador.fismobile;

import analytics.AnalyticsTracker2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.login.LocationProvider;
import app.login.ParametersProvider;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ScopedUseCaseDefinition extends Lambda implements Function2 {
    public static final ScopedUseCaseDefinition INSTANCE = new ScopedUseCaseDefinition();

    public ScopedUseCaseDefinition() {
        super(2);
    }

    @Override // qf.Function2
    public final Object invoke(Object receiver, Object params) {
        Scope scoped = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so the ParametersProvider value is obtained
        // before the LocationProvider one.
        return new AnalyticsTracker2((ParametersProvider) scoped.b(null, Reflection.a(ParametersProvider.class), null), (LocationProvider) scoped.b(null, Reflection.a(LocationProvider.class), null));
    }
}
