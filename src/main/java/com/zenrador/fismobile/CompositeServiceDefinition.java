package com.zenrador.fismobile;

import app.login.ParametersProvider;
import app.login.TwoFaService;
import app.extensions.TwoFaAuthenticationProvider;
import app.provider.MfaFaProvider;
import app.provider.LoginProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import wj.a_2;

/**
 * Stateless; the shared INSTANCE builds a TwoFaService from four lookups on each call.
 */
public final class CompositeServiceDefinition extends Lambda implements Function2 {
    public static final CompositeServiceDefinition INSTANCE = new CompositeServiceDefinition();

    public CompositeServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        a_2 parameters = (a_2) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run left to right, ParametersProvider first and LoginProvider last; a failing
        // lookup skips those after it.
        return new TwoFaService((ParametersProvider) scope.b(null, Reflection.getOrCreateKotlinClass(ParametersProvider.class), null), (TwoFaAuthenticationProvider) scope.b(null, Reflection.getOrCreateKotlinClass(TwoFaAuthenticationProvider.class), null), (MfaFaProvider) scope.b(null, Reflection.getOrCreateKotlinClass(MfaFaProvider.class), null), (LoginProvider) scope.b(null, Reflection.getOrCreateKotlinClass(LoginProvider.class), null));
    }
}
