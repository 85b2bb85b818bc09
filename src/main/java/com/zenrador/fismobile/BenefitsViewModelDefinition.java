/*
 * Creates a BenefitsViewModel backed by the AccountsRepository that the Koin scope resolves.
 * INSTANCE carries no state, so the same object can be invoked for every request.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.repository.AccountsRepository;
import benefits.BenefitsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BenefitsViewModelDefinition extends Lambda implements Function2 {
    public static final BenefitsViewModelDefinition INSTANCE = new BenefitsViewModelDefinition();

    public BenefitsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Each call builds a new view model, but whether the repository it receives is shared
        // depends on how AccountsRepository is registered in the container.
        return new BenefitsViewModel((AccountsRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
