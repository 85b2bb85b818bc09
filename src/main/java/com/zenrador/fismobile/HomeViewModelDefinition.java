package com.zenrador.fismobile;

import account.HomeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import wj.a_2;
import yj.b_2;

/**
 * Has no dependencies; after the two null checks, each call returns a new HomeViewModel.
 */
public final class HomeViewModelDefinition extends Lambda implements Function2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        b_2 viewModel2 = (b_2) viewModel;
        a_2 it2 = (a_2) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        return new HomeViewModel();
    }
}
