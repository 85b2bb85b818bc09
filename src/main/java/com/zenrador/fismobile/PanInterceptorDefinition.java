/*
 * Hands back the panInterceptor field of the application captured at construction, read at the
 * moment invoke runs. No object is created, and no null check is made on the returned value.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class PanInterceptorDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public PanInterceptorDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        SmartHsaApplication current = SmartHsaApplication.instance;
        // The value comes from this.application, not from the static SmartHsaApplication.instance
        // read just above.
        return this.application.panInterceptor;
    }
}
