/*
 * Returns a fresh AccountStateHolder on every invocation, built with no dependencies and without
 * reading the scope or the parameters beyond their null checks.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import account.AccountStateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class EmptyViewModelDefinition extends Lambda implements Function2 {
    public static final EmptyViewModelDefinition INSTANCE = new EmptyViewModelDefinition();

    public EmptyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        // The labels passed here appear only in the exception message if a null argument is handed
        // in.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AccountStateHolder();
    }
}
