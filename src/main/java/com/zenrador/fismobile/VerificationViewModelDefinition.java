/*
 * Creates a ContributionViewModel over the ContributionDataSource resolved from the scope; the
 * definition parameters are only null-checked.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.login.ContributionDataSource;
import app.viewmodel.payment.ContributionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class VerificationViewModelDefinition extends Lambda implements Function2 {
    public static final VerificationViewModelDefinition INSTANCE = new VerificationViewModelDefinition();

    public VerificationViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ConfigRepositoryDefinition builds a ContributionDataSource from a ParametersProvider. If
        // it is the registered definition, resolving this view model also resolves a
        // ParametersProvider first.
        return new ContributionViewModel((ContributionDataSource) scope.get(Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null, null));
    }
}
