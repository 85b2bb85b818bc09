package com.zenrador.fismobile;

import app.module.RepositoryModule;
import app.provider.ProfileRepository2;
import app.service.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiEmployeeService;
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway;

/* Singleton definition that builds the employee repository from the application's service container. */
public final class EmployeeRepositoryDefinition extends rf.k_2 implements qf.p_2 {

    public final SmartHsaApplication application;

    /**
     * Keeps the application, not its module, so repoModule is read each time the repository is
     * built and may be assigned after construction.
     */
    public EmployeeRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
            ApiEmployeeService employeeService = serviceContainer.employeeService;
            EmployeeApiServiceGateway employeeGateway = serviceContainer2.employeeGateway;
            // Builds ProfileRepository2, the type the profile and contribution preview view models
            // cast to; service first, then gateway.
            return new ProfileRepository2(employeeService, employeeGateway);
        }
        // Reached only while repoModule is null; if this call returns, throw null raises a
        // NullPointerException.
        rf.j_2.m("repoModule");
        throw null;
    }
}
