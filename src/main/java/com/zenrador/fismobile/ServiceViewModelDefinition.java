/*
 * Creates a WebViewModel from the application, an AuthenticationProvider and an
 * AccountsRepository; the last two are looked up in the scope.
 */
package com.zenrador.fismobile;

import app.repository.AccountsRepository;
import app.extensions.AuthenticationProvider;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.webview.WebViewModel;

public final class ServiceViewModelDefinition extends Lambda implements Function2 {
    /**
     * Supplied when the definition is built and handed to each WebViewModel it creates.
     */
    public final SmartHsaApplication application;

    public ServiceViewModelDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The AuthenticationProvider lookup runs before the AccountsRepository one, in argument
        // order; both use a null qualifier and null parameters.
        return new WebViewModel(this.application, (AuthenticationProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationProvider.class), null, null), (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
