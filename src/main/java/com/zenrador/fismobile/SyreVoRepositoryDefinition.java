/*
 * Supplies Koin's single definition for SyreVoApiProvider. It combines the SyreVo service and the
 * SyreVo gateway from the service container of the application's repository module. Both are read
 * only when Koin first resolves the bean, so repoModule and its container must be ready before
 * then, or resolution fails.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import modules.RepositoryModule;
import app.provider.SyreVoApiProvider;
import services.ServiceContainer;
import com.zenrador.fismobile.api.service.HSASyreVoService;
import com.zenrador.fismobile.api.sma_service.HSASyreVoServiceGateway;

/* Singleton definition that builds the tax forms provider from the application's service container. */
public final class SyreVoRepositoryDefinition extends Lambda implements Function2 {

    /**
     * Kept from construction; its repoModule is read inside invoke.
     */
    public final SmartHsaApplication application;

    public SyreVoRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // A null repoModule means the property was never assigned, and control goes to the error
        // below.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            // The container is read and checked once per value taken from it. A null container
            // throws before the provider exists.
            Intrinsics.checkNotNull(serviceContainer);
            ServiceContainer serviceContainer2 = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer2);
            HSASyreVoService syreVoService = serviceContainer.syreVoService;
            HSASyreVoServiceGateway syreVoGateway = serviceContainer2.syreVoGateway;
            // Service first, gateway second, matching the constructor.
            return new SyreVoApiProvider(syreVoService, syreVoGateway);
        }
        // This call always throws, so the following throw is never reached and only ends the
        // method.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
