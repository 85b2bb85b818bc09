/*
 * Creates an AccountCache from the Android Context registered with Koin; the scope is used only to
 * reach that context, and the parameters are not read.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.AccountCache;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ScopedContextDefinition extends Lambda implements Function2 {
    public static final ScopedContextDefinition INSTANCE = new ScopedContextDefinition();

    public ScopedContextDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        // This label names the receiver of a scoped definition and appears only in the null-check
        // message.
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AccountCache(ModuleExtKt.androidContext(scope));
    }
}
