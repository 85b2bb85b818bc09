package com.zenrador.fismobile;

import app.extensions.TwoFaAuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import wj.a_2;

/**
 * Hands out the application's own provider instead of building one, so both share the same object.
 */
public final class TwoFaAuthProviderDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public TwoFaAuthProviderDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        a_2 parameters = (a_2) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        TwoFaAuthenticationProvider twoFaAuthenticationProvider = this.application.twoFaAuthenticationProvider;
        if (twoFaAuthenticationProvider != null) {
            return twoFaAuthenticationProvider;
        }
        // Throws when the field is still null at call time, so the application must assign it
        // first.
        Intrinsics.throwUninitializedPropertyAccessException("twoFaAuthenticationProvider");
        throw null;
    }
}
