/*
 * Creates an AccountCache from the value t_2.b returns for the current scope;
 * ScopedDefinitionsModule registers INSTANCE for AccountCache.
 */
package com.zenrador.fismobile;

import com.google.gson.internal.t_2;
import functions.Function2;
import holder.ParametersHolder;
import runtime.Intrinsics;
import runtime.LambdaBase;
import scoping.Scope;
import app.viewmodel.AccountCache;

public final class ScopedGsonDefinition extends LambdaBase implements Function2 {
    public static final ScopedGsonDefinition INSTANCE = new ScopedGsonDefinition();

    public ScopedGsonDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each invoke builds a new AccountCache, and the receiver scope itself is what t_2.b
        // receives.
        return new AccountCache(t_2.b(scope));
    }
}
