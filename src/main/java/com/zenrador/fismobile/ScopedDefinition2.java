/*
 * Creates a scope's AccountCache from the Android Context held by Koin. The context is fetched
 * when the cache is first requested, not when ScopeModuleDefinition registers it.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.viewmodel.AccountCache;

/* Scoped definition for the account cache. */
public final class ScopedDefinition2 extends Lambda implements Function2 {
    /**
     * One stateless instance is shared with ScopeModuleDefinition.
     */
    public static final ScopedDefinition2 INSTANCE = new ScopedDefinition2();

    public ScopedDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scoped = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext fails if no Context was registered with Koin at startup.
        return new AccountCache(org.koin.android.ext.koin.ModuleExtKt.androidContext(scoped));
    }
}
