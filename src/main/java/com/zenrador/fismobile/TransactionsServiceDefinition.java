/*
 * Builds a TransactionsProvider from two parts of the application's repository container: its
 * transactionsService and its transactionsGateway.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiTransactionsService;
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import modules.RepositoryModule;
import services.ServiceContainer;
import providers.TransactionsProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class TransactionsServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public TransactionsServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        RepositoryModule repositoryModule = this.application.repoModule;
        // A null repoModule stops here, through the named uninitialized-property call and the
        // throw null behind it, before any container is read.
        if (repositoryModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ServiceContainer container = repositoryModule.serviceContainer;
        Intrinsics.checkNotNull(container);
        // The container field is read a second time and checked again. The service comes from the
        // first read and the gateway from the second, and these are the same object unless the
        // field changes in between.
        ServiceContainer container2 = repositoryModule.serviceContainer;
        Intrinsics.checkNotNull(container2);
        ApiTransactionsService transactionsService = container.apiTransactionsService;
        TransactionsServiceGateway transactionsGateway = container2.transactionsServiceGateway;
        return new TransactionsProvider(transactionsService, transactionsGateway);
    }
}
