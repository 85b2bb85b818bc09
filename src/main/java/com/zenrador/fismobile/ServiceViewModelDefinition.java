/*
 * Creates a WebViewModel from the application, an AuthenticationProvider and an
 * AccountsRepository; the last two are looked up in the scope.
 */
package com.zenrador.fismobile;

import accounts.AccountsRepository;
import app.extensions.AuthenticationProvider;
import functions.Function2;
import holder.ParametersHolder;
import runtime.Intrinsics;
import runtime.LambdaBase;
import runtime.Reflection;
import scoping.Scope;
import webview.WebViewModel;

public final class ServiceViewModelDefinition extends LambdaBase implements Function2 {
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
        ParametersHolder parameters = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The AuthenticationProvider lookup runs before the AccountsRepository one, in argument
        // order; both use a null qualifier and null parameters.
        return new WebViewModel(this.application, (AuthenticationProvider) scope.get(null, Reflection.getOrCreateKotlinClass(AuthenticationProvider.class), null), (AccountsRepository) scope.get(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null));
    }
}
