/*
 * Builds a ViewBeneficiariesViewModel over the BeneficiaryRepository resolved from the scope; the
 * parameters are null-checked and ignored.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.provider.BeneficiaryRepository;
import account.ViewBeneficiariesViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileViewModelDefinition4 extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition4 INSTANCE = new ProfileViewModelDefinition4();

    public ProfileViewModelDefinition4() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // AccountsRepositoryDefinition produces a BeneficiaryRepository from application state. If
        // that is the registered definition, resolving this view model also depends on repoModule
        // being set.
        return new ViewBeneficiariesViewModel((BeneficiaryRepository) scope.get(Reflection.getOrCreateKotlinClass(BeneficiaryRepository.class), null, null));
    }
}
