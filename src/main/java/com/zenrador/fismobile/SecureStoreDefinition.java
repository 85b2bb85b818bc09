/*
 * Creates a ParametersProvider from the Android Context bound to the Koin container.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.login.ParametersProvider;

public final class SecureStoreDefinition extends Lambda implements Function2 {
    public static final SecureStoreDefinition INSTANCE = new SecureStoreDefinition();

    public SecureStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope single = (Scope) receiver;
        DefinitionParameters it2 = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // androidContext throws when the container has no Android context. Otherwise a new
        // ParametersProvider is constructed on every call.
        return new ParametersProvider(org.koin.android.ext.koin.ModuleExtKt.androidContext(single));
    }
}
