package com.zenrador.fismobile;

import app.module.RepositoryModule;
import app.provider.CommunicationsProvider;
import app.service.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiMessageService;

/* Singleton definition that builds the communications provider from the application's service container. */
public final class MessageRepositoryDefinition extends rf.k_2 implements qf.p_2 {

    public final SmartHsaApplication application;

    /**
     * Keeps the application, not its module, so repoModule is read on every build and may be set
     * after construction.
     */
    public MessageRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
            ApiMessageService messageService = serviceContainer.messageService;
            // Only the message service is used; no gateway is passed.
            return new CommunicationsProvider(messageService);
        }
        // Reached only while repoModule is null; if this call returns, throw null raises a
        // NullPointerException.
        rf.j_2.m("repoModule");
        throw null;
    }
}
