/*
 * Creates an AccountCache from the value t_2.b returns for the current scope;
 * ScopedDefinitionsModule registers INSTANCE for AccountCache.
 */
package com.zenrador.fismobile;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.viewmodel.AccountCache;

public final class ScopedGsonDefinition extends Lambda implements Function2 {
    public static final ScopedGsonDefinition INSTANCE = new ScopedGsonDefinition();

    public ScopedGsonDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each invoke builds a new AccountCache, and the receiver scope itself is what t_2.b
        // receives.
        return new AccountCache(ModuleExtKt.androidContext(scope));
    }
}
