/*
 * Supplies Koin's single definition for ReceiptProvider, built from the receipt gateway and the
 * receipt service in the service container of the application's repository module. The module is
 * read only when Koin first resolves the bean, so the application has to assign repoModule, with a
 * non-null container, before any receipt provider is requested.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import modules.RepositoryModule;
import app.provider.ReceiptProvider;
import services.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiReceiptService;
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway;

/* Singleton definition that builds the receipt provider from the application's service container. */
public final class ReceiptRepositoryDefinition extends Lambda implements Function2 {

    /**
     * Captured at construction; its repoModule is looked up on each invoke.
     */
    public final SmartHsaApplication application;

    public ReceiptRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // An unset repoModule skips construction and reaches the uninitialized-property error
        // below.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            // The container is read and checked once per value taken from it. A null container
            // throws before the provider exists.
            Intrinsics.checkNotNull(serviceContainer);
            ServiceContainer serviceContainer2 = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer2);
            ReceiptServiceGateway receiptGateway = serviceContainer.receiptGateway;
            ApiReceiptService receiptService = serviceContainer2.receiptService;
            // Unlike the other repository definitions here, this constructor takes the gateway
            // first and the service second.
            return new ReceiptProvider(receiptGateway, receiptService);
        }
        // This call always throws, so the following throw is never reached and only ends the
        // method.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
