package com.zenrador.fismobile;

import app.viewmodel.accountactivity.AccountActivityFilterViewModel;
import repositories.AccountActivityRepository;
import repositories.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import wj.a_2;

/**
 * Stateless; the shared INSTANCE builds a new AccountActivityFilterViewModel on each call.
 */
public final class OverviewViewModelDefinition extends Lambda implements Function2 {
    public static final OverviewViewModelDefinition INSTANCE = new OverviewViewModelDefinition();

    public OverviewViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        a_2 parameters = (a_2) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The activity repository is looked up before the accounts repository; a failure in the
        // first skips the second.
        return new AccountActivityFilterViewModel((AccountActivityRepository) scope.b(null, Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null), (AccountsRepository) scope.b(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null));
    }
}
