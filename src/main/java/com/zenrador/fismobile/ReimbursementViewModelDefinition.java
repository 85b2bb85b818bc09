/*
 * Resolves AccountsApi, ProfileRepository2, AccountActivityRepository and ContributionDataSource
 * from the Koin scope, in that order, and passes them to a new NorveLioViewModel. No caller
 * parameters are read. INSTANCE has no fields, so each call's result depends only on the
 * container.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import repositories.AccountActivityRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.ContributionDataSource;
import app.norvelio.NorveLioViewModel;
import app.provider.AccountsApi;
import app.provider.ProfileRepository2;

/**
 * Builds an NorveLioViewModel from four dependencies fetched through b.
 */
public final class ReimbursementViewModelDefinition extends Lambda implements Function2 {
    public static final ReimbursementViewModelDefinition INSTANCE = new ReimbursementViewModelDefinition();

    public ReimbursementViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Each lookup uses a null qualifier and null parameters. Evaluation runs left to right, so
        // the first type without a definition makes get throw and no view model is built.
        // ContributionDataSource is also injected by AccountListViewModelDefinition and
        // WelcomeViewModelDefinition.
        return new NorveLioViewModel((AccountsApi) viewModel2.get(Reflection.getOrCreateKotlinClass(AccountsApi.class), null, null), (ProfileRepository2) viewModel2.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null), (AccountActivityRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null), (ContributionDataSource) viewModel2.get(Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null, null));
    }
}
