/*
 * Assembles a FundingCalculatorViewModel from seven repositories and data sources resolved from
 * the scope by type, with no qualifiers and no use of the definition parameters. Each call builds
 * a new view model, while the dependencies are whatever the scope's own definitions supply.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.funding.FundingCalculatorViewModel;
import app.repository.AccountsRepository;
import app.provider.FundingCalculatorRepository;
import app.provider.ProfileRepository2;
import app.provider.DependentRepository;
import app.provider.BalanceRepository;
import app.login.ContributionDataSource;
import app.provider.ParticipantRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReviewViewModelDefinition extends Lambda implements Function2 {
    public static final ReviewViewModelDefinition INSTANCE = new ReviewViewModelDefinition();

    public ReviewViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups follow argument order: AccountsRepository, FundingCalculatorRepository,
        // ProfileRepository2, DependentRepository, BalanceRepository, ContributionDataSource,
        // ParticipantRepository. The first missing one throws and stops the rest, and adding a
        // constructor argument means adding a matching scope.get in the same position.
        return new FundingCalculatorViewModel((AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (FundingCalculatorRepository) scope.get(Reflection.getOrCreateKotlinClass(FundingCalculatorRepository.class), null, null), (ProfileRepository2) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null), (DependentRepository) scope.get(Reflection.getOrCreateKotlinClass(DependentRepository.class), null, null), (BalanceRepository) scope.get(Reflection.getOrCreateKotlinClass(BalanceRepository.class), null, null), (ContributionDataSource) scope.get(Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null, null), (ParticipantRepository) scope.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null));
    }
}
