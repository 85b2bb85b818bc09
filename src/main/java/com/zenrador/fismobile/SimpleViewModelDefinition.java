/*
 * Returns a new SimpleViewModel on every invoke and needs nothing from the scope.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import viewmodel.SimpleViewModel;

public final class SimpleViewModelDefinition extends Lambda implements Function2 {
    /**
     * Only one instance is needed because the class has no fields.
     */
    public static final SimpleViewModelDefinition INSTANCE = new SimpleViewModelDefinition();

    public SimpleViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        // A null receiver survives the cast above and reaches this check; a receiver of the wrong
        // type fails earlier, in the cast.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SimpleViewModel();
    }
}
