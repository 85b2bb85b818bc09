/*
 * A Koin definition function that resolves a ContributionDataSource from the Scope and passes it
 * to a new WithdrawalViewModel on each invoke; the DefinitionParameters are only null-checked.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.login.ContributionDataSource;
import app.viewmodel.payment.WithdrawalViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds the bill pay withdrawal account view model with the feature flags from the scope.
 */
public final class WithdrawalViewModelDefinition extends Lambda implements Function2 {
    public static final WithdrawalViewModelDefinition INSTANCE = new WithdrawalViewModelDefinition();

    public WithdrawalViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier or parameters are given, so resolution needs an unqualified
        // ContributionDataSource definition; otherwise Koin fails here.
        return new WithdrawalViewModel((ContributionDataSource) scope.get(Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null, null));
    }
}
