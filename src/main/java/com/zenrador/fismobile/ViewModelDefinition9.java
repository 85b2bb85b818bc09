/*
 * Builds a ProfileViewModel for Koin's viewModel DSL from five dependencies resolved through the
 * receiving scope: the employee profile, dependent, account balance and accounts repositories,
 * plus the contribution data source. No caller parameters are read.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.profile.ProfileViewModel;
import app.provider.AccountBalanceRepository;
import app.provider.DependentRepository;
import app.provider.ProfileRepository2;
import app.login.ContributionDataSource;
import app.repository.AccountsRepository;

/* View model definition for the profile screen. */
public final class ViewModelDefinition9 extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one instance is shared.
     */
    public static final ViewModelDefinition9 INSTANCE = new ViewModelDefinition9();

    public ViewModelDefinition9() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, in constructor order. The first type without
        // a matching definition throws, and the remaining lookups never run.
        return new ProfileViewModel((ProfileRepository2) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null), (DependentRepository) viewModel.get(Reflection.getOrCreateKotlinClass(DependentRepository.class), null, null), (AccountBalanceRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountBalanceRepository.class), null, null), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (ContributionDataSource) viewModel.get(Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null, null));
    }
}
