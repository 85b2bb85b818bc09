package com.zenrador.fismobile;

import account.OnboardingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import wj.a_2;
import yj.b_2;

/**
 * Takes no dependencies: both arguments are only null-checked, and every call returns a new
 * OnboardingViewModel.
 */
public final class OnboardingViewModelDefinition extends Lambda implements Function2 {
    public static final OnboardingViewModelDefinition INSTANCE = new OnboardingViewModelDefinition();

    public OnboardingViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        b_2 viewModel2 = (b_2) viewModel;
        a_2 it2 = (a_2) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        return new OnboardingViewModel();
    }
}
