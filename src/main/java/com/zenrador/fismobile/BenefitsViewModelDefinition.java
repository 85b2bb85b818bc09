package com.zenrador.fismobile;

import accounts.AccountsRepository;
import benefits.BenefitsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import wj.a_2;
import yj.b_2;

/**
 * Builds a BenefitsViewModel whose only dependency is an AccountsRepository.
 */
public final class BenefitsViewModelDefinition extends Lambda implements Function2 {
    public static final BenefitsViewModelDefinition INSTANCE = new BenefitsViewModelDefinition();

    public BenefitsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        b_2 viewModel2 = (b_2) viewModel;
        a_2 it2 = (a_2) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Each call returns a new view model; if b returns the wrong type, the cast throws
        // ClassCastException.
        return new BenefitsViewModel((AccountsRepository) viewModel2.b(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null));
    }
}
