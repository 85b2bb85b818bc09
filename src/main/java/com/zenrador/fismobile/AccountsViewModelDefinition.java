/*
 * Builds a DependentsViewModel from five collaborators resolved from the Koin scope: dependents,
 * cards, profile, accounts and contribution data. The definition parameters are null-checked but
 * unused, and the single INSTANCE keeps no state.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.dependent.DependentsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.CardsProvider;
import app.provider.DependentRepository;
import app.provider.ProfileRepository2;
import app.repository.AccountsRepository;
import app.login.ContributionDataSource;

public final class AccountsViewModelDefinition extends Lambda
        implements Function2 {
    public static final AccountsViewModelDefinition INSTANCE = new AccountsViewModelDefinition();

    public AccountsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(
            Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Arguments are evaluated left to right, so the lookups run in this order and the first
        // type that cannot be resolved stops the rest; each uses no qualifier and no parameters,
        // taking the default binding.
        return new DependentsViewModel(
                (DependentRepository) receiver.get(Reflection.getOrCreateKotlinClass(DependentRepository.class), null, null),
                (CardsProvider) receiver.get(Reflection.getOrCreateKotlinClass(CardsProvider.class), null, null),
                (ProfileRepository2) receiver.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null),
                (AccountsRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null),
                (ContributionDataSource) receiver.get(Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null, null));
    }
}
