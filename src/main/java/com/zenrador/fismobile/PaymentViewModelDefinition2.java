/*
 * Creates an AccountActivityViewModel from the AccountActivityRepository and AccountsRepository
 * resolved from the scope by type; the definition parameters are only null-checked.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.accountactivity.AccountActivityViewModel;
import repositories.AccountActivityRepository;
import app.repository.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PaymentViewModelDefinition2 extends Lambda implements Function2 {
    public static final PaymentViewModelDefinition2 INSTANCE = new PaymentViewModelDefinition2();

    public PaymentViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // AccountActivityRepository is looked up first, so if it has no definition, the
        // AccountsRepository lookup is never made. The two types come from different packages,
        // repositories and app.repository, and each call returns a new view model.
        return new AccountActivityViewModel((AccountActivityRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null), (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
