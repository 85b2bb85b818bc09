/*
 * Creates a BeneficiaryRepository from two services held in the application's repository module.
 * The application is captured at construction, but repoModule and its serviceContainer are read
 * only when invoke runs, so both must be set before the first resolution. A missing repoModule
 * raises UninitializedPropertyAccessException, and a null serviceContainer raises
 * NullPointerException.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import com.zenrador.fismobile.api.service.ApiAccountsService;
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService;
import app.provider.BeneficiaryRepository;
import modules.RepositoryModule;
import services.ServiceContainer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class AccountsRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public AccountsRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is read on each invoke, so the value present at resolution time is used, not the
        // one present when this object was created.
        RepositoryModule repoModule = this.application.repoModule;
        if (repoModule != null) {
            ServiceContainer serviceContainer = repoModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            ApiViewBeneficiariesService viewBeneficiariesService = serviceContainer.viewBeneficiariesService;
            ServiceContainer serviceContainer2 = repoModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer2);
            ApiAccountsService accountsService = serviceContainer2.apiAccountsService;
            return new BeneficiaryRepository(viewBeneficiariesService, accountsService);
        }
        // This call always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
