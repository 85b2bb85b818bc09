/*
 * Supplies Koin's single definition for HsaStatementsServiceHolder. It pairs the statements
 * service with the statements gateway from the service container of the application's repository
 * module. The module is read only when Koin first creates the bean, so the application must assign
 * repoModule, with a non-null container, before anything requests statements.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import modules.RepositoryModule;
import app.provider.HsaStatementsServiceHolder;
import services.ServiceContainer;
import com.zenrador.fismobile.api.service.HSAStatementsService;
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway;

/* Singleton definition that builds the statements holder from the application's service container. */
public final class StatementsRepositoryDefinition extends Lambda implements Function2 {

    /**
     * Captured at construction; its repoModule is looked up at each invoke.
     */
    public final SmartHsaApplication application;

    public StatementsRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // An unset repoModule skips construction and ends in the uninitialized-property error
        // below.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            // The container is read and checked once per value taken from it. A null container
            // throws before the holder is built.
            Intrinsics.checkNotNull(serviceContainer);
            ServiceContainer serviceContainer2 = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer2);
            HSAStatementsService statementsService = serviceContainer.statementsService;
            HSAStatementsServiceGateway statementsGateway = serviceContainer2.statementsGateway;
            // Service first, gateway second, in the constructor's order.
            return new HsaStatementsServiceHolder(statementsService, statementsGateway);
        }
        // This call always throws, so the following throw is never reached and only ends the
        // method.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
