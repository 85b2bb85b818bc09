package com.zenrador.fismobile;

import app.module.RepositoryModule;
import app.provider.HsaStatementsServiceHolder;
import app.service.ServiceContainer;
import com.zenrador.fismobile.api.service.HSAStatementsService;
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway;

/* Singleton definition that builds the statements holder from the application's service container. */
public final class StatementsRepositoryDefinition extends rf.k_2 implements qf.p_2 {

    public final SmartHsaApplication application;

    /**
     * Keeps the application, not its module, so repoModule is read each time the holder is built
     * and may be assigned after this definition is created.
     */
    public StatementsRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
            HSAStatementsService statementsService = serviceContainer.statementsService;
            HSAStatementsServiceGateway statementsGateway = serviceContainer2.statementsGateway;
            // Service first, then gateway, both from the same container.
            return new HsaStatementsServiceHolder(statementsService, statementsGateway);
        }
        // Reached only while repoModule is null; if this call returns, throw null raises a
        // NullPointerException.
        rf.j_2.m("repoModule");
        throw null;
    }
}
