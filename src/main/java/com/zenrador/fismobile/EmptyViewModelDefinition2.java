/*
 * Creates a new AccountViewModel with no dependencies each time it is invoked.
 */
package com.zenrador.fismobile;

import account.AccountViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class EmptyViewModelDefinition2 extends Lambda implements Function2 {
    /**
     * Holds no state, so this single INSTANCE can serve every request.
     */
    public static final EmptyViewModelDefinition2 INSTANCE = new EmptyViewModelDefinition2();

    public EmptyViewModelDefinition2() {
        // The arity 2 given to Lambda matches the Scope and DefinitionParameters that invoke
        // receives.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AccountViewModel();
    }
}
