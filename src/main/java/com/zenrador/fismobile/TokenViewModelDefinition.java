/*
 * Creates a ReceiptDialogViewModel from the application and a ReceiptService resolved from the
 * scope.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.login.ReceiptService;
import receipt.dialog.ReceiptDialogViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TokenViewModelDefinition extends Lambda implements Function2 {
    /**
     * Set once in the constructor and passed to every view model this creates.
     */
    public final SmartHsaApplication application;

    public TokenViewModelDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The ReceiptService is fetched by class with null qualifier and parameters, after both
        // arguments pass the null checks.
        return new ReceiptDialogViewModel(this.application, (ReceiptService) scope.get(Reflection.getOrCreateKotlinClass(ReceiptService.class), null, null));
    }
}
