package com.zenrador.fismobile;

import app.cards.coroutines.CardsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.CardsProvider;
import wj.a_2;
import yj.b_2;

/**
 * Builds a CardsViewModel from a CardsProvider fetched through b.
 */
public final class FaqViewModelDefinition extends Lambda implements Function2 {
    public static final FaqViewModelDefinition INSTANCE = new FaqViewModelDefinition();

    public FaqViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        b_2 viewModel2 = (b_2) viewModel;
        a_2 it2 = (a_2) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Each call makes a new CardsViewModel; a result of another type fails the cast.
        return new CardsViewModel((CardsProvider) viewModel2.b(null, Reflection.getOrCreateKotlinClass(CardsProvider.class), null));
    }
}
