/*
 * Each invoke null-checks the scope and parameters, then builds a new LoginProvider from services
 * alone, with no Koin scope lookups.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.LoginProvider;
import modules.RepositoryModule;
import services.ServiceContainer;

/**
 * Builds LoginProvider from the user service and challenge service in repoModule.serviceContainer, reading
 * the module only when invoked.
 */
public final class UserRepositoryDefinition extends Lambda
        implements Function2 {
    public final SmartHsaApplication application;

    public UserRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(
            Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        RepositoryModule repoModule = this.application.repoModule;
        // If the application has not assigned repoModule, Intrinsics throws
        // UninitializedPropertyAccessException naming it; the throw null below is never reached.
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        // The container is read and null-checked once per service taken from it, so a module whose
        // container is still null throws here before construction.
        ServiceContainer serviceContainer = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer);
        ServiceContainer serviceContainer2 = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer2);

        return new LoginProvider(serviceContainer.apiUserService, serviceContainer2.apiChallengeService);
    }
}
