/*
 * Constructs a TwoFaService from four scope-resolved dependencies: a ParametersProvider, a
 * TwoFaAuthenticationProvider, an MfaFaProvider and a LoginProvider. Nothing is taken from the
 * call's parameters.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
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

public final class CompositeServiceDefinition extends Lambda implements Function2 {
    public static final CompositeServiceDefinition INSTANCE = new CompositeServiceDefinition();

    public CompositeServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // TwoFaAuthProviderDefinition and TwoFaAuthRepositoryDefinition return these two middle
        // types from application fields. If they are the registered definitions, those fields must
        // be set before this service is resolved.
        return new TwoFaService((ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (TwoFaAuthenticationProvider) scope.get(Reflection.getOrCreateKotlinClass(TwoFaAuthenticationProvider.class), null, null), (MfaFaProvider) scope.get(Reflection.getOrCreateKotlinClass(MfaFaProvider.class), null, null), (LoginProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
    }
}
