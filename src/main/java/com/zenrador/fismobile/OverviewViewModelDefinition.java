/*
 * Builds an AccountActivityFilterViewModel from an AccountActivityRepository and an
 * AccountsRepository resolved from the scope; the parameters are not read.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.accountactivity.AccountActivityFilterViewModel;
import repositories.AccountActivityRepository;
import app.repository.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class OverviewViewModelDefinition extends Lambda implements Function2 {
    public static final OverviewViewModelDefinition INSTANCE = new OverviewViewModelDefinition();

    public OverviewViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // PaymentViewModelDefinition2 and SummaryViewModelDefinition resolve the same two types in
        // the same order for their own view models, so a change to either repository's definition
        // reaches all three.
        return new AccountActivityFilterViewModel((AccountActivityRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null), (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
