/*
 * Returns a new DefaultNavigator that needs no dependencies; apart from their null checks, the
 * scope and parameters play no part.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.login.DefaultNavigator;

public final class DefaultNavigatorDefinition extends Lambda implements Function2 {
    public static final DefaultNavigatorDefinition INSTANCE = new DefaultNavigatorDefinition();

    public DefaultNavigatorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it2 = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Every call creates a fresh navigator; whether callers share one instance is decided
        // where this function is registered with the container.
        return new DefaultNavigator();
    }
}
