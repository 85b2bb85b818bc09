/*
 * Supplies Koin's single definition for ConfigRepository. It pairs the contributions service with
 * the contributions gateway, both taken from the service container of the application's repository
 * module. The lookup happens inside invoke, so the application's repoModule and its container must
 * be ready before Koin first creates the bean, not when this lambda is constructed.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import modules.RepositoryModule;
import app.provider.ConfigRepository;
import services.ServiceContainer;
import com.zenrador.fismobile.api.service.ContributionsService;
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway;

/* Singleton definition that builds the contributions repository from the application's service container. */
public final class ContributionsRepositoryDefinition extends Lambda implements Function2 {

    /**
     * Captured at construction; its repoModule is read later, at each invoke.
     */
    public final SmartHsaApplication application;

    public ContributionsRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        RepositoryModule repositoryModule;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        repositoryModule = this.application.repoModule;
        // When repoModule is unset, nothing is built and the method ends in the
        // uninitialized-property error below.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            // A null container throws at this check, so ConfigRepository is never given null
            // services through this path.
            Intrinsics.checkNotNull(serviceContainer);
            ServiceContainer serviceContainer2 = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer2);
            ContributionsService contributionsService = serviceContainer.contributionsService;
            ContributionsServiceGateway contributionsGateway = serviceContainer2.contributionsGateway;
            // The constructor takes the service first and the gateway second.
            return new ConfigRepository(contributionsService, contributionsGateway);
        }
        // This call always throws an error naming the property, so the next throw only ends the
        // method and is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
