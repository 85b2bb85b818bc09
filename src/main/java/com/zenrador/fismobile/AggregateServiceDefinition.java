package com.zenrador.fismobile;

import app.login.LoginService;
import app.login.ParametersProvider;
import app.extensions.AuthenticationProvider;
import app.provider.HandshakeServiceHolder;
import app.provider.LoginProvider;
import repositories.AccountActivityRepository2;
import app.provider.ProfileRepository2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import wj.a_2;

/**
 * Stateless; the shared INSTANCE builds a LoginService from six lookups on each call.
 */
public final class AggregateServiceDefinition extends Lambda implements Function2 {
    public static final AggregateServiceDefinition INSTANCE = new AggregateServiceDefinition();

    public AggregateServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        a_2 parameters = (a_2) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Null arguments throw here, before any of the six lookups.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run left to right, from ParametersProvider to ProfileRepository2; a failure in
        // one skips those after it.
        return new LoginService((ParametersProvider) scope.b(null, Reflection.getOrCreateKotlinClass(ParametersProvider.class), null), (AuthenticationProvider) scope.b(null, Reflection.getOrCreateKotlinClass(AuthenticationProvider.class), null), (HandshakeServiceHolder) scope.b(null, Reflection.getOrCreateKotlinClass(HandshakeServiceHolder.class), null), (LoginProvider) scope.b(null, Reflection.getOrCreateKotlinClass(LoginProvider.class), null), (AccountActivityRepository2) scope.b(null, Reflection.getOrCreateKotlinClass(AccountActivityRepository2.class), null), (ProfileRepository2) scope.b(null, Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null));
    }
}
