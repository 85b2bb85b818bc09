package com.zenrador.fismobile;

import app.extensions.AuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import wj.a_2;
import yj.b_2;

/**
 * Hands out the application's existing authenticationProvider instead of creating one.
 */
public final class AuthenticationProviderDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public AuthenticationProviderDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        b_2 $this$single = (b_2) receiver;
        a_2 it2 = (a_2) parameter;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Each call returns whatever the field holds at that moment. If it is null,
        // UninitializedPropertyAccessException is thrown and the throw null never runs.
        AuthenticationProvider authenticationProvider = this.application.authenticationProvider;
        if (authenticationProvider != null) {
            return authenticationProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authenticationProvider");
        throw null;
    }
}
