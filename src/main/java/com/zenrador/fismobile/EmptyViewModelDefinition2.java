/*
 * Creates a new AccountViewModel with no dependencies each time it is invoked.
 */
package com.zenrador.fismobile;

import account.AccountViewModel;
import functions.Function2;
import holder.ParametersHolder;
import runtime.Intrinsics;
import runtime.LambdaBase;
import scoping.Scope;

public final class EmptyViewModelDefinition2 extends LambdaBase implements Function2 {
    /**
     * Holds no state, so this single INSTANCE can serve every request.
     */
    public static final EmptyViewModelDefinition2 INSTANCE = new EmptyViewModelDefinition2();

    public EmptyViewModelDefinition2() {
        // The arity 2 given to LambdaBase matches the Scope and ParametersHolder that invoke
        // receives.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AccountViewModel();
    }
}
