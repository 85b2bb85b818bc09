package com.zenrador.fismobile;

import app.funding.FundingCalculatorViewModel;
import repositories.AccountsRepository;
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
import wj.a_2;

/**
 * Stateless; the shared INSTANCE builds a FundingCalculatorViewModel from seven lookups on each
 * call.
 */
public final class ReviewViewModelDefinition extends Lambda implements Function2 {
    public static final ReviewViewModelDefinition INSTANCE = new ReviewViewModelDefinition();

    public ReviewViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        a_2 parameters = (a_2) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // A null argument throws here, before any lookup runs.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run in argument order, AccountsRepository first and ParticipantRepository last;
        // a failure in one stops the rest.
        return new FundingCalculatorViewModel((AccountsRepository) scope.b(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null), (FundingCalculatorRepository) scope.b(null, Reflection.getOrCreateKotlinClass(FundingCalculatorRepository.class), null), (ProfileRepository2) scope.b(null, Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null), (DependentRepository) scope.b(null, Reflection.getOrCreateKotlinClass(DependentRepository.class), null), (BalanceRepository) scope.b(null, Reflection.getOrCreateKotlinClass(BalanceRepository.class), null), (ContributionDataSource) scope.b(null, Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null), (ParticipantRepository) scope.b(null, Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null));
    }
}
