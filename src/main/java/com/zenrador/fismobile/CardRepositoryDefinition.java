package com.zenrador.fismobile;

import app.module.RepositoryModule;
import app.provider.CardsProvider;
import app.service.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiCardService;
import com.zenrador.fismobile.api.sma_service.ApiCardServiceGateway;

/* Singleton definition that builds the cards provider from the application's service container. */
public final class CardRepositoryDefinition extends rf.k_2 implements qf.p_2 {

    public final SmartHsaApplication application;

    /**
     * Keeps the application, not its module, so repoModule is read on every build and may be
     * assigned after construction.
     */
    public CardRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 single = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        RepositoryModule repositoryModule;
        rf.j_2.f(single, "$this$single");
        rf.j_2.f(it, "it");
        repositoryModule = this.application.repoModule;
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            rf.j_2.c(serviceContainer);
            ServiceContainer serviceContainer2 = repositoryModule.serviceContainer;
            rf.j_2.c(serviceContainer2);
            ApiCardService cardService = serviceContainer.cardService;
            ApiCardServiceGateway cardGateway = serviceContainer2.cardGateway;
            // Builds the CardsProvider that ViewModelDefinition10 casts to; service first, then
            // gateway.
            return new CardsProvider(cardService, cardGateway);
        }
        // Reached only while repoModule is null; if this call returns, throw null raises a
        // NullPointerException.
        rf.j_2.m("repoModule");
        throw null;
    }
}
