package com.zenrador.fismobile;

import app.module.RepositoryModule;
import app.provider.ConfigRepository;
import app.service.ServiceContainer;
import com.zenrador.fismobile.api.service.ContributionsService;
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway;

/* Singleton definition that builds the contributions repository from the application's service container. */
public final class ContributionsRepositoryDefinition extends rf.k_2 implements qf.p_2 {

    public final SmartHsaApplication application;

    /**
     * Keeps the application, not its module, so repoModule is read each time the repository is
     * built and may be assigned after construction.
     */
    public ContributionsRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
            ContributionsService contributionsService = serviceContainer.contributionsService;
            ContributionsServiceGateway contributionsGateway = serviceContainer2.contributionsGateway;
            // Builds a ConfigRepository from the contributions service and gateway, passed in that
            // order, both from the same container.
            return new ConfigRepository(contributionsService, contributionsGateway);
        }
        // Reached only while repoModule is null; if this call returns, throw null raises a
        // NullPointerException.
        rf.j_2.m("repoModule");
        throw null;
    }
}
