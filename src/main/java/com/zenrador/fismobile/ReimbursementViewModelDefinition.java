package com.zenrador.fismobile;

import accounts.AccountActivityRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.ContributionDataSource;
import app.norvelio.NorveLioViewModel;
import app.provider.AccountsApi;
import app.provider.ProfileRepository2;
import wj.a_2;
import yj.b_2;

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
        b_2 viewModel2 = (b_2) viewModel;
        a_2 it2 = (a_2) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        // The second argument is null-checked but never read.
        Intrinsics.checkNotNullParameter(it2, "it");
        // Positions must match the constructor: AccountsApi, ProfileRepository2,
        // AccountActivityRepository, ContributionDataSource. Each result is cast, so a wrong type
        // throws ClassCastException.
        return new NorveLioViewModel((AccountsApi) viewModel2.b(null, Reflection.getOrCreateKotlinClass(AccountsApi.class), null), (ProfileRepository2) viewModel2.b(null, Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null), (AccountActivityRepository) viewModel2.b(null, Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null), (ContributionDataSource) viewModel2.b(null, Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null));
    }
}
