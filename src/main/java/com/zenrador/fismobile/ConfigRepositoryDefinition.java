/*
 * Creates a ContributionDataSource backed by the scope's ParametersProvider; the definition
 * parameters are only null-checked.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.login.ContributionDataSource;
import app.login.ParametersProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ConfigRepositoryDefinition extends Lambda implements Function2 {
    public static final ConfigRepositoryDefinition INSTANCE = new ConfigRepositoryDefinition();

    public ConfigRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The ParametersProvider is resolved by type with no qualifier, so it is whichever
        // unqualified definition the scope finds for that class. ContributionViewModel and
        // FundingCalculatorViewModel, built elsewhere in this package, each take a
        // ContributionDataSource as input.
        return new ContributionDataSource((ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null));
    }
}
