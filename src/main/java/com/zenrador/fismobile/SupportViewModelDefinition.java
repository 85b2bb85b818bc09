package com.zenrador.fismobile;

import app.cards.coroutines.CardRequestViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import wj.a_2;
import yj.b_2;

/**
 * Has no dependencies; each call null-checks both arguments and returns a new
 * CardRequestViewModel.
 */
public final class SupportViewModelDefinition extends Lambda implements Function2 {
    public static final SupportViewModelDefinition INSTANCE = new SupportViewModelDefinition();

    public SupportViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        b_2 viewModel2 = (b_2) viewModel;
        a_2 it2 = (a_2) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        return new CardRequestViewModel();
    }
}
