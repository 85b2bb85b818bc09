/*
 * Produces the AccountViewModel from the coroutines package, rather than the one in the account
 * package, wiring in a DevenirSSOProvider and an AccountsRepository resolved from the Koin scope.
 * INSTANCE has no fields, so calls share nothing beyond what the container returns.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.repository.AccountsRepository;
import app.devenir.coroutines.AccountViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.DevenirSSOProvider;

public final class ConditionsViewModelDefinition extends Lambda implements Function2 {
    public static final ConditionsViewModelDefinition INSTANCE = new ConditionsViewModelDefinition();

    public ConditionsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The constructor takes the SSO provider first and the repository second; both are looked
        // up by type without a qualifier.
        return new AccountViewModel((DevenirSSOProvider) viewModel2.get(Reflection.getOrCreateKotlinClass(DevenirSSOProvider.class), null, null), (AccountsRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
