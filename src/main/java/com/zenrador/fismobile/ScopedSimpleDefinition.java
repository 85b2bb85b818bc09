/*
 * Creates a new SessionCache, with no dependencies, whenever it is invoked under a scope.
 */
package com.zenrador.fismobile;

import functions.Function2;
import holder.ParametersHolder;
import runtime.Intrinsics;
import runtime.LambdaBase;
import scoping.Scope;
import app.viewmodel.SessionCache;

public final class ScopedSimpleDefinition extends LambdaBase implements Function2 {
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
        ParametersHolder parameters = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call returns a fresh object; any reuse within a scope comes from how the definition
        // is registered.
        return new SessionCache();
    }
}
