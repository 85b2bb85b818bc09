package com.zenrador.fismobile;

import app.login.ContributionDataSource;
import app.login.ParametersProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import wj.a_2;

/**
 * Stateless; the shared INSTANCE builds a ContributionDataSource from the ParametersProvider on
 * each call.
 */
public final class ConfigRepositoryDefinition extends Lambda implements Function2 {
    public static final ConfigRepositoryDefinition INSTANCE = new ConfigRepositoryDefinition();

    public ConfigRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        a_2 parameters = (a_2) p2;
        // A null argument throws here before the lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ContributionDataSource((ParametersProvider) scope.b(null, Reflection.getOrCreateKotlinClass(ParametersProvider.class), null));
    }
}
