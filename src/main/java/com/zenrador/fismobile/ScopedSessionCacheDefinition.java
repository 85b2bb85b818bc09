/*
 * Creates an empty SessionCache with no dependencies; ScopeModuleDefinition2 uses INSTANCE as the
 * builder for its scoped SessionCache entry.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.SessionCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopedSessionCacheDefinition extends Lambda implements Function2 {
    public static final ScopedSessionCacheDefinition INSTANCE = new ScopedSessionCacheDefinition();

    public ScopedSessionCacheDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither the scope nor the parameters are used beyond their null checks, so each call
        // yields an independent new cache.
        return new SessionCache();
    }
}
