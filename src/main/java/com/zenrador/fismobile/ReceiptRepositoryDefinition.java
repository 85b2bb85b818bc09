package com.zenrador.fismobile;

import app.module.RepositoryModule;
import app.provider.ReceiptProvider;
import app.service.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiReceiptService;
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway;

/* Singleton definition that builds the receipt provider from the application's service container. */
public final class ReceiptRepositoryDefinition extends rf.k_2 implements qf.p_2 {

    public final SmartHsaApplication application;

    /**
     * Keeps the application, not its module, so repoModule is read each time the provider is built
     * and may be assigned after construction.
     */
    public ReceiptRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
            ReceiptServiceGateway receiptGateway = serviceContainer.receiptGateway;
            ApiReceiptService receiptService = serviceContainer2.receiptService;
            // The gateway comes first and the service second, the reverse of the other repository
            // definitions; keep this order for ReceiptProvider.
            return new ReceiptProvider(receiptGateway, receiptService);
        }
        // Reached only while repoModule is null; if this call returns, throw null raises a
        // NullPointerException.
        rf.j_2.m("repoModule");
        throw null;
    }
}
