/*
 * Assembles a LoginService from six dependencies, each resolved from the Koin scope by type with
 * no qualifier and no parameters. The definition's own parameters are only null-checked and never
 * read.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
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

public final class AggregateServiceDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared INSTANCE serves every call.
     */
    public static final AggregateServiceDefinition INSTANCE = new AggregateServiceDefinition();

    public AggregateServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Dependencies resolve in argument order, left to right: ParametersProvider,
        // AuthenticationProvider, HandshakeServiceHolder, LoginProvider,
        // AccountActivityRepository2, ProfileRepository2. If one lookup throws, the later ones are
        // not attempted and no LoginService is built.
        return new LoginService((ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (AuthenticationProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationProvider.class), null, null), (HandshakeServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(HandshakeServiceHolder.class), null, null), (LoginProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null), (AccountActivityRepository2) scope.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository2.class), null, null), (ProfileRepository2) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null));
    }
}
