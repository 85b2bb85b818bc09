/*
 * A Koin definition function that null-checks its Scope and DefinitionParameters, uses neither,
 * and returns a new SpentViewModel each time it is invoked.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import account.SpentViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Needs nothing from the scope; each call returns a fresh SpentViewModel (the coverage period spent sheet).
 */
public final class SpentViewModelDefinition extends Lambda implements Function2 {
    /**
     * The class is stateless, so this single instance can be handed to Koin for every resolution.
     */
    public static final SpentViewModelDefinition INSTANCE = new SpentViewModelDefinition();

    public SpentViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        // Throws before construction if either argument is null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SpentViewModel();
    }
}
