/*
 * Supplies Koin's single definition for DevenirSSOProvider, which is built from one value: the SSO
 * service in the service container of the application's repository module. The repository module
 * is read inside invoke, so it must be set before Koin first resolves this bean. Without it, the
 * definition fails with an error naming repoModule.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import modules.RepositoryModule;
import app.provider.DevenirSSOProvider;
import services.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiDevenirSSOService;

/* Singleton definition that builds the Devenir SSO provider from the application's service container. */
public final class DevenirSsoRepositoryDefinition extends Lambda implements Function2 {

    /**
     * Kept from construction; only its repoModule is used, and only at resolution time.
     */
    public final SmartHsaApplication application;

    public DevenirSsoRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // A null repoModule leads straight to the uninitialized-property error below.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            // One service is needed, so the container is checked once. A null container throws
            // before the provider is created.
            Intrinsics.checkNotNull(serviceContainer);
            ApiDevenirSSOService devenirSsoService = serviceContainer.devenirSsoService;
            return new DevenirSSOProvider(devenirSsoService);
        }
        // This call always throws, so the following throw is never reached and only ends the
        // method.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
