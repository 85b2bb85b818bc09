/*
 * Creates a CardItemViewModel around the CardsProvider resolved from the Koin scope. It is the
 * same provider type that FaqViewModelDefinition injects into CardsViewModel.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.cards.coroutines.CardItemViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.CardsProvider;

public final class HelpViewModelDefinition extends Lambda implements Function2 {
    public static final HelpViewModelDefinition INSTANCE = new HelpViewModelDefinition();

    public HelpViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The lookup uses no qualifier and no parameters, and a new CardItemViewModel is created
        // on every invocation.
        return new CardItemViewModel((CardsProvider) viewModel2.get(Reflection.getOrCreateKotlinClass(CardsProvider.class), null, null));
    }
}
