/*
 * Builds an AccountBalanceRepository from the participant HSA service and its gateway, both taken
 * from the service container of the application's repository module, with no Koin scope lookups.
 * repoModule is read on each invoke, so it and its container must be set before the first one.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.AccountBalanceRepository;
import modules.RepositoryModule;
import services.ServiceContainer;

public final class ParticipantHsaRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public ParticipantHsaRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        RepositoryModule repoModule = this.application.repoModule;
        // An unassigned repoModule throws UninitializedPropertyAccessException; the throw null
        // that follows is unreachable.
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        // The container is read and null-checked once per service, and a null on either read
        // throws before construction.
        ServiceContainer serviceContainer = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer);
        ServiceContainer serviceContainer2 = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer2);
        return new AccountBalanceRepository(serviceContainer.participantHsaService,
                serviceContainer2.participantHsaServiceGateway);
    }
}
