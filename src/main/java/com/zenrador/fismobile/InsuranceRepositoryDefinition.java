/*
 * Returns an InsuranceProvider wrapping the insurance service found in the application's
 * repository module. The application reference is fixed at construction, while repoModule is
 * looked up on every invoke, so the module must be assigned before this definition is first
 * resolved.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import com.zenrador.fismobile.api.sma_service.InsuranceService;
import app.provider.InsuranceProvider;
import modules.RepositoryModule;
import services.ServiceContainer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class InsuranceRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public InsuranceRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        RepositoryModule repoModule = this.application.repoModule;
        // When repoModule is unset, the method ends in UninitializedPropertyAccessException. When
        // it is set but its serviceContainer is null, checkNotNull throws NullPointerException
        // before any provider is built.
        if (repoModule != null) {
            ServiceContainer serviceContainer = repoModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            InsuranceService insuranceService = serviceContainer.insuranceService;
            return new InsuranceProvider(insuranceService);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
