/*
 * Builds a ContributionPreviewViewModel for Koin's viewModel DSL from five dependencies resolved
 * through the receiving scope. The DependentRepository, ProfileRepository2 and CardsProvider types
 * requested here are the same types that DependentRepositoryDefinition,
 * EmployeeRepositoryDefinition and CardRepositoryDefinition create. No caller parameters are read.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import android.app.Application;
import app.profile.ContributionPreviewViewModel;
import app.provider.CardsProvider;
import app.provider.DependentRepository;
import app.provider.ProfileRepository2;
import app.login.ContributionDataSource;

/* View model definition for the contribution preview screen. */
public final class ViewModelDefinition10 extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one instance is shared.
     */
    public static final ViewModelDefinition10 INSTANCE = new ViewModelDefinition10();

    public ViewModelDefinition10() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Application is fetched as an ordinary bean by class, not through androidApplication.
        // Arguments resolve left to right, so a missing bean stops construction before the later
        // lookups.
        return new ContributionPreviewViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (DependentRepository) viewModel.get(Reflection.getOrCreateKotlinClass(DependentRepository.class), null, null), (ProfileRepository2) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null), (CardsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(CardsProvider.class), null, null), (ContributionDataSource) viewModel.get(Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null, null));
    }
}
