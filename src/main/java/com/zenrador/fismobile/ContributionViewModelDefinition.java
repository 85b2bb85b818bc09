package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.EmployeeProfileViewModel;
import app.provider.ProfileRepository;
import app.login.ContributionDataSource;

/**
 * Builds EmployeeProfileViewModel from a value derived from the receiver plus ProfileRepository
 * and ContributionDataSource; one stateless INSTANCE serves all calls.
 */
public final class ContributionViewModelDefinition extends Lambda implements Function2 {
    public static final ContributionViewModelDefinition INSTANCE =
            new ContributionViewModelDefinition();

    public ContributionViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        yj.b_2 receiver = (yj.b_2) scope;
        wj.a_2 it = (wj.a_2) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Parameters are null-checked but unused.
        return new EmployeeProfileViewModel(
                com.google.gson.internal.t_2.a(receiver),
                (ProfileRepository) receiver.b(null, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null),
                (ContributionDataSource) receiver.b(null, Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null));
    }
}
