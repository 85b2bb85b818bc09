package com.zenrador.fismobile;

import app.module.RepositoryModule;
import app.provider.AccountsApi;
import app.service.ServiceContainer;
import com.zenrador.fismobile.api.service.RepaymentService;

/* Singleton definition that builds the repayment API from the application's service container. */
public final class RepaymentRepositoryDefinition extends rf.k_2 implements qf.p_2 {

    public final SmartHsaApplication application;

    /**
     * Keeps the application, not its module, so repoModule is read on every build and may be set
     * after construction.
     */
    public RepaymentRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
            RepaymentService repaymentService = serviceContainer.repaymentService;
            // Only the repayment service is used; no gateway is passed.
            return new AccountsApi(repaymentService);
        }
        // Reached only while repoModule is null; if this call returns, throw null raises a
        // NullPointerException.
        rf.j_2.m("repoModule");
        throw null;
    }
}
