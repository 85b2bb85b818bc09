/*
 * Builds a BalanceViewModel around the BalanceRepository resolved from the Koin scope; the
 * parameters object is null-checked and ignored, and INSTANCE is reused because it holds nothing.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import balance.BalanceViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.BalanceRepository;

public final class BalanceViewModelDefinition extends Lambda implements Function2 {
    public static final BalanceViewModelDefinition INSTANCE = new BalanceViewModelDefinition();

    public BalanceViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters, so the default BalanceRepository binding
        // is supplied.
        return new BalanceViewModel(
                (BalanceRepository) receiver.get(Reflection.getOrCreateKotlinClass(BalanceRepository.class), null, null));
    }
}
