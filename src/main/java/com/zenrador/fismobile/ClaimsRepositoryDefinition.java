/*
 * Produces an EnrollService whose only dependency, a LoginProvider, is resolved from the scope by
 * type; the passed parameters are checked for null but otherwise unused.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.login.EnrollService;
import app.provider.LoginProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ClaimsRepositoryDefinition extends Lambda implements Function2 {
    public static final ClaimsRepositoryDefinition INSTANCE = new ClaimsRepositoryDefinition();

    public ClaimsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // scope.get fails, and nothing is built, if no LoginProvider definition is reachable from
        // this scope.
        return new EnrollService((LoginProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
    }
}
