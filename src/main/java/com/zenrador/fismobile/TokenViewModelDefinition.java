/*
 * Creates a ReceiptDialogViewModel from the application and a ReceiptService resolved from the
 * scope.
 */
package com.zenrador.fismobile;

import functions.Function2;
import holder.ParametersHolder;
import app.login.ReceiptService;
import receipt.dialog.ReceiptDialogViewModel;
import runtime.Intrinsics;
import runtime.LambdaBase;
import runtime.Reflection;
import scoping.Scope;

public final class TokenViewModelDefinition extends LambdaBase implements Function2 {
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
        ParametersHolder parameters = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The ReceiptService is fetched by class with null qualifier and parameters, after both
        // arguments pass the null checks.
        return new ReceiptDialogViewModel(this.application, (ReceiptService) scope.get(null, Reflection.getOrCreateKotlinClass(ReceiptService.class), null));
    }
}
