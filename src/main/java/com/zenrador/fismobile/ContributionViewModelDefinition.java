/*
 * Null checks on the receiver and parameters run first; the parameters are then ignored, and the
 * view model is built from the application plus two scope lookups.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.EmployeeProfileViewModel;
import app.provider.ProfileRepository2;
import app.login.ContributionDataSource;

/**
 * Builds EmployeeProfileViewModel from a value derived from the receiver plus ProfileRepository2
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
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        return new EmployeeProfileViewModel(
                org.koin.android.ext.koin.ModuleExtKt.androidApplication(receiver),
                (ProfileRepository2) receiver.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null),
                (ContributionDataSource) receiver.get(Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null, null));
    }
}
