/*
 * Creates an AccountActivityDetailViewModel from an AccountActivityRepository and an
 * AccountsRepository resolved from the scope; the definition parameters are null-checked and
 * ignored.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.accountactivity.AccountActivityDetailViewModel;
import repositories.AccountActivityRepository;
import app.repository.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SummaryViewModelDefinition extends Lambda implements Function2 {
    public static final SummaryViewModelDefinition INSTANCE = new SummaryViewModelDefinition();

    public SummaryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The same two types, in the same order, feed the view models built by
        // OverviewViewModelDefinition and PaymentViewModelDefinition2. A failed
        // AccountActivityRepository lookup here prevents the AccountsRepository lookup.
        return new AccountActivityDetailViewModel((AccountActivityRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null), (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
