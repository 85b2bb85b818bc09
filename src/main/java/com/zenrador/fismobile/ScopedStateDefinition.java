/*
 * Returns a new SessionCache each time it is invoked, with no dependencies taken from the scope or
 * the parameters.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.SessionCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ScopedStateDefinition extends Lambda implements Function2 {
    public static final ScopedStateDefinition INSTANCE = new ScopedStateDefinition();

    public ScopedStateDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        // Only the two null checks run before construction; this label marks the scope as the
        // receiver of a scoped definition in the error message.
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SessionCache();
    }
}
