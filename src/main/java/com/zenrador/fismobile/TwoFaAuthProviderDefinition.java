/*
 * Returns the twoFaAuthenticationProvider already held by the captured application rather than
 * creating one. The field is read when invoke runs, so it must be assigned before the first
 * resolution; if it is still null, the call throws UninitializedPropertyAccessException.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.extensions.TwoFaAuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class TwoFaAuthProviderDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public TwoFaAuthProviderDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        TwoFaAuthenticationProvider twoFaAuthenticationProvider = this.application.twoFaAuthenticationProvider;
        if (twoFaAuthenticationProvider != null) {
            // The existing object is returned as is, so every resolution through this definition
            // shares the application's instance.
            return twoFaAuthenticationProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("twoFaAuthenticationProvider");
        throw null;
    }
}
