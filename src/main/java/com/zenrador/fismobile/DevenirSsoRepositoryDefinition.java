package com.zenrador.fismobile;

import app.module.RepositoryModule;
import app.provider.DevenirSSOProvider;
import app.service.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiDevenirSSOService;

/* Singleton definition that builds the Devenir SSO provider from the application's service container. */
public final class DevenirSsoRepositoryDefinition extends rf.k_2 implements qf.p_2 {

    public final SmartHsaApplication application;

    /**
     * Keeps the application, not its module, so repoModule is read each time the provider is built
     * and may be assigned after this definition is created.
     */
    public DevenirSsoRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
            ApiDevenirSSOService devenirSsoService = serviceContainer.devenirSsoService;
            // Only the SSO service is used; no gateway is passed.
            return new DevenirSSOProvider(devenirSsoService);
        }
        // Reached only while repoModule is null; if this call returns, throw null raises a
        // NullPointerException.
        rf.j_2.m("repoModule");
        throw null;
    }
}
