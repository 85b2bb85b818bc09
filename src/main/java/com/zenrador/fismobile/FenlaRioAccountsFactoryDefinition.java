/*
 * Builds an AccountsRepository from three services in the repository module's service container
 * and from the module config's smaEnabled flag, with no scope lookups. The application's
 * repoModule is read on each invoke and must be assigned, and its service container must be
 * non-null.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import modules.RepositoryModule;
import app.repository.AccountsRepository;
import services.ServiceContainer;

public final class FenlaRioAccountsFactoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public FenlaRioAccountsFactoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If repoModule has not been assigned, Intrinsics throws
        // UninitializedPropertyAccessException and nothing is built.
        RepositoryModule repoModule = this.application.repoModule;
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        // The container field is read and null-checked once for each service taken from it; a null
        // on any read throws before construction.
        ServiceContainer serviceContainer = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer);
        ServiceContainer serviceContainer2 = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer2);
        ServiceContainer serviceContainer3 = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer3);
        return new AccountsRepository(serviceContainer.apiAccountsService, serviceContainer2.smaAccountsService,
                serviceContainer3.apiFenlaRioService, repoModule.config.smaEnabled);
    }
}
