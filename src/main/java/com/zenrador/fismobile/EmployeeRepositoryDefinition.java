/*
 * Supplies Koin's single definition for ProfileRepository2. It is built from the employee service
 * and the employee gateway taken from the service container of the application's repository
 * module. The module is read when Koin first asks for the bean, so the application must have
 * assigned repoModule, with a non-null container, before that point.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import modules.RepositoryModule;
import app.provider.ProfileRepository2;
import services.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiEmployeeService;
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway;

/* Singleton definition that builds the employee repository from the application's service container. */
public final class EmployeeRepositoryDefinition extends Lambda implements Function2 {

    /**
     * Captured when the definition is built; read again at each invoke for its repoModule.
     */
    public final SmartHsaApplication application;

    public EmployeeRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // An unset repoModule bypasses construction and ends in the uninitialized-property error
        // below.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            // The container is read and checked once per service taken from it. Any null container
            // throws before the repository is built.
            Intrinsics.checkNotNull(serviceContainer);
            ServiceContainer serviceContainer2 = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer2);
            ApiEmployeeService employeeService = serviceContainer.employeeService;
            EmployeeApiServiceGateway employeeGateway = serviceContainer2.employeeGateway;
            // Service first, gateway second, matching the constructor order.
            return new ProfileRepository2(employeeService, employeeGateway);
        }
        // This call always throws, so the following throw is never reached and only ends the
        // method.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
