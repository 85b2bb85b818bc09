/*
 * Creates a LocationProvider from the Android Context bound to the Koin container.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.login.LocationProvider;

public final class JsonStoreDefinition extends Lambda implements Function2 {
    public static final JsonStoreDefinition INSTANCE = new JsonStoreDefinition();

    public JsonStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope single = (Scope) receiver;
        DefinitionParameters it2 = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // androidContext throws if the container was started without an Android context. Each call
        // builds a new LocationProvider.
        return new LocationProvider(org.koin.android.ext.koin.ModuleExtKt.androidContext(single));
    }
}
