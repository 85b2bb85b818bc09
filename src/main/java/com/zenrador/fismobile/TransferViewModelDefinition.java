/*
 * Builds a LoginViewModel from a LoginService, a LanguageStringsProvider and an
 * AuthenticationProvider, all resolved from the Koin scope; the caller's parameters are only
 * null-checked, and the shared INSTANCE holds no state.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.extensions.AuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.signin.LoginViewModel;
import app.provider.LanguageStringsProvider;
import app.login.LoginService;

public final class TransferViewModelDefinition extends Lambda implements Function2 {
    public static final TransferViewModelDefinition INSTANCE = new TransferViewModelDefinition();

    public TransferViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so the lookups run in this order and the first
        // type without a binding stops the rest; each uses the default binding with no parameters.
        return new LoginViewModel(
                (LoginService) receiver.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null),
                (LanguageStringsProvider) receiver.get(Reflection.getOrCreateKotlinClass(LanguageStringsProvider.class), null, null),
                (AuthenticationProvider) receiver.get(Reflection.getOrCreateKotlinClass(AuthenticationProvider.class), null, null));
    }
}
