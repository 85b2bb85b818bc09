/*
 * Builds an AccountCache from the Android context held by the Koin container;
 * ScopeModuleDefinition2 attaches INSTANCE as the builder for its scoped AccountCache entry.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.AccountCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopedAccountCacheDefinition extends Lambda implements Function2 {
    public static final ScopedAccountCacheDefinition INSTANCE = new ScopedAccountCacheDefinition();

    public ScopedAccountCacheDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext fails when the container was started without an Android context, so the
        // cache cannot be created before that.
        return new AccountCache(org.koin.android.ext.koin.ModuleExtKt.androidContext(receiver));
    }
}
