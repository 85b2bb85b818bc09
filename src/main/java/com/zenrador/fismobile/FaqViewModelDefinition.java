/*
 * Produces a CardsViewModel from the coroutines cards package, injecting the CardsProvider
 * resolved from the Koin scope. INSTANCE has no fields.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.cards.coroutines.CardsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.CardsProvider;

public final class FaqViewModelDefinition extends Lambda implements Function2 {
    public static final FaqViewModelDefinition INSTANCE = new FaqViewModelDefinition();

    public FaqViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // HelpViewModelDefinition resolves the same CardsProvider type for CardItemViewModel, so
        // both view models receive whatever instance the container's CardsProvider definition
        // yields.
        return new CardsViewModel((CardsProvider) viewModel2.get(Reflection.getOrCreateKotlinClass(CardsProvider.class), null, null));
    }
}
