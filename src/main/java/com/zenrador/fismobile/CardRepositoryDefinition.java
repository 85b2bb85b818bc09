/*
 * Supplies Koin's single definition for CardsProvider. The provider is built from the card service
 * and the card gateway held by the service container of the application's repository module. The
 * application reference is captured at construction, but repoModule is read only when Koin first
 * creates the singleton, so it must be assigned by then.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import modules.RepositoryModule;
import app.provider.CardsProvider;
import services.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiCardService;
import com.zenrador.fismobile.api.sma_service.ApiCardServiceGateway;

/* Singleton definition that builds the cards provider from the application's service container. */
public final class CardRepositoryDefinition extends Lambda implements Function2 {

    /**
     * This field is only read inside invoke, so repoModule on it may be assigned after this lambda
     * is built.
     */
    public final SmartHsaApplication application;

    public CardRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // A null repoModule means the late-initialised property was never set, and control falls
        // to the throw below.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            // The container field is read and checked once for each value taken from it. A null
            // container throws here before any provider exists.
            Intrinsics.checkNotNull(serviceContainer);
            ServiceContainer serviceContainer2 = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer2);
            ApiCardService cardService = serviceContainer.cardService;
            ApiCardServiceGateway cardGateway = serviceContainer2.cardGateway;
            return new CardsProvider(cardService, cardGateway);
        }
        // This call always throws an error naming repoModule. The following throw only gives the
        // method a terminating statement and is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
