/*
 * A Koin definition function that ignores its Scope and DefinitionParameters beyond null checks
 * and returns a new PricingViewModel on every invoke. Any sharing between screens depends on where
 * the caller stores the result.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import pricing.PricingViewModel;

/**
 * Stateless; the shared INSTANCE builds a new PricingViewModel on each call (DrugSearchResultsFragment
 * keeps it in the activity's store).
 */
public final class PricingViewModelDefinition extends Lambda implements Function2 {
    public static final PricingViewModelDefinition INSTANCE = new PricingViewModelDefinition();

    public PricingViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        // Both arguments must be non-null; checkNotNullParameter throws otherwise, before any view
        // model is built.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PricingViewModel();
    }
}
