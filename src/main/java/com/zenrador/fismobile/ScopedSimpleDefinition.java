/*
 * Creates a new SessionCache, with no dependencies, whenever it is invoked under a scope.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.viewmodel.SessionCache;

public final class ScopedSimpleDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared INSTANCE is enough.
     */
    public static final ScopedSimpleDefinition INSTANCE = new ScopedSimpleDefinition();

    public ScopedSimpleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call returns a fresh object; any reuse within a scope comes from how the definition
        // is registered.
        return new SessionCache();
    }
}
