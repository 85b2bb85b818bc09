/*
 * Builds a BillPayListViewModel for a Koin definition. When invoked with a Scope and
 * DefinitionParameters, it checks that both are non-null, ignores the parameters and resolves the
 * TransactionRepository from the scope.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.payment.BillPayListViewModel;
import repositories.TransactionRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * The class holds no state, so the single INSTANCE can be shared by every registration; super(2)
 * records the lambda's arity of two.
 */
public final class AccountViewModelDefinition4 extends Lambda implements Function2 {
    public static final AccountViewModelDefinition4 INSTANCE = new AccountViewModelDefinition4();

    public AccountViewModelDefinition4() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new BillPayListViewModel((TransactionRepository) scope.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null));
    }
}
