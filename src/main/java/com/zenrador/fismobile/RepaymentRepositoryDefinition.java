/*
 * Supplies Koin's single definition for AccountsApi, built from the repayment service alone, taken
 * from the service container of the application's repository module. The module is read when Koin
 * first resolves the bean, so it must already be assigned. If it is not, resolution fails with an
 * error naming repoModule.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import modules.RepositoryModule;
import app.provider.AccountsApi;
import services.ServiceContainer;
import com.zenrador.fismobile.api.service.RepaymentService;

/* Singleton definition that builds the repayment API from the application's service container. */
public final class RepaymentRepositoryDefinition extends Lambda implements Function2 {

    /**
     * Only its repoModule is read, and only inside invoke.
     */
    public final SmartHsaApplication application;

    public RepaymentRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // A null repoModule leads to the uninitialized-property error below.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            // One service is needed, so there is one container check. A null container throws
            // here.
            Intrinsics.checkNotNull(serviceContainer);
            RepaymentService repaymentService = serviceContainer.repaymentService;
            return new AccountsApi(repaymentService);
        }
        // This call always throws, so the following throw only ends the method and is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
