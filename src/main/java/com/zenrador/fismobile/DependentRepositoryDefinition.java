package com.zenrador.fismobile;

import app.module.RepositoryModule;
import app.provider.DependentRepository;
import app.service.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiDependentService;
import com.zenrador.fismobile.api.sma_service.ApiDependentServiceGateway;

/* Singleton definition that builds the dependent repository from the application's service container. */
public final class DependentRepositoryDefinition extends rf.k_2 implements qf.p_2 {

    public final SmartHsaApplication application;

    /**
     * Keeps the application, not its module, so repoModule is read each time the repository is
     * built and may be assigned after construction.
     */
    public DependentRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
            ApiDependentService dependentService = serviceContainer.dependentService;
            ApiDependentServiceGateway dependentGateway = serviceContainer2.dependentGateway;
            // Builds the DependentRepository that the profile and contribution preview view models
            // cast to; service first, then gateway.
            return new DependentRepository(dependentService, dependentGateway);
        }
        // Reached only while repoModule is null; if this call returns, throw null raises a
        // NullPointerException.
        rf.j_2.m("repoModule");
        throw null;
    }
}
