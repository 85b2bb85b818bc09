/*
 * Builds a TransactionRepository in two stages from the application's repository module. First it
 * makes a TransactionsProvider from the transactions service and its gateway, then it makes the
 * repository from that provider and the payment service. Nothing comes from the Koin scope, and
 * repoModule, with a non-null service container, must be set before the first invoke.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import providers.TransactionsProvider;
import modules.RepositoryModule;
import repositories.TransactionRepository;
import services.ServiceContainer;

public final class TransactionsRepositoryFactory extends Lambda
        implements Function2 {
    public final SmartHsaApplication application;

    public TransactionsRepositoryFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(
            Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        RepositoryModule repoModule = this.application.repoModule;
        // An unassigned repoModule throws UninitializedPropertyAccessException; the following
        // throw null never runs.
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ServiceContainer serviceContainer = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer);
        ServiceContainer serviceContainer2 = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer2);
        // This provider is created on each invoke and handed only to the repository, so each
        // repository gets its own provider rather than one shared through the scope.
        TransactionsProvider transactionsProvider =
                new TransactionsProvider(serviceContainer.apiTransactionsService, serviceContainer2.transactionsServiceGateway);
        ServiceContainer serviceContainer3 = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer3);
        return new TransactionRepository(transactionsProvider, serviceContainer3.paymentService);
    }
}
