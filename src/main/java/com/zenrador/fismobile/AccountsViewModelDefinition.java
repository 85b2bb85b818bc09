package com.zenrador.fismobile;

import app.dependent.DependentsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.CardsProvider;
import app.provider.DependentRepository;
import app.provider.ProfileRepository;
import repositories.AccountsRepository;
import app.login.ContributionDataSource;

/**
 * Builds DependentsViewModel from five collaborators, each requested from the receiver with its
 * KClass; one stateless INSTANCE is shared.
 */
public final class AccountsViewModelDefinition extends Lambda
        implements Function2 {
    public static final AccountsViewModelDefinition INSTANCE = new AccountsViewModelDefinition();

    public AccountsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(
            Object scope, Object parameters) {
        yj.b_2 receiver = (yj.b_2) scope;
        wj.a_2 it = (wj.a_2) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Arguments follow the constructor's fixed order, and a lookup that returns another type
        // makes its cast throw ClassCastException.
        return new DependentsViewModel(
                (DependentRepository) receiver.b(null, Reflection.getOrCreateKotlinClass(DependentRepository.class), null),
                (CardsProvider) receiver.b(null, Reflection.getOrCreateKotlinClass(CardsProvider.class), null),
                (ProfileRepository) receiver.b(null, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null),
                (AccountsRepository) receiver.b(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null),
                (ContributionDataSource) receiver.b(null, Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null));
    }
}
