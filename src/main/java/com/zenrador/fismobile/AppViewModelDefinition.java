/*
 * On each invoke, creates a ClaimReceiptViewModel from the application and a ReceiptService taken
 * from the scope.
 */
package com.zenrador.fismobile;

import claim.receipt.ClaimReceiptViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.login.ReceiptService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AppViewModelDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public AppViewModelDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        // Both arguments are cast first, so a receiver that is not a Scope fails with
        // ClassCastException before these checks run.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Reads the view model's companion before its dependencies are resolved.
        Object companion = ClaimReceiptViewModel.Companion;
        // scope.get receives the ReceiptService class, a null qualifier and null parameters, so
        // the lookup is keyed on the class.
        return new ClaimReceiptViewModel(this.application, (ReceiptService) scope.get(Reflection.getOrCreateKotlinClass(ReceiptService.class), null, null));
    }
}
