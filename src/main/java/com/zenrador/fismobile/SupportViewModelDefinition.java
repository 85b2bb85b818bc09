/*
 * Returns a new CardRequestViewModel with no dependencies. The scope and parameters are checked
 * for null only.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.cards.coroutines.CardRequestViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportViewModelDefinition extends Lambda implements Function2 {
    public static final SupportViewModelDefinition INSTANCE = new SupportViewModelDefinition();

    public SupportViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Because nothing is resolved from the scope, a missing container definition cannot make
        // this call fail.
        return new CardRequestViewModel();
    }
}
