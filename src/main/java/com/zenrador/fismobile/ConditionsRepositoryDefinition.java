/*
 * Builds a BalanceRepository around the conditionsService of the service container owned by the
 * application's repoModule. The application is captured in the constructor and read lazily, so
 * repoModule and its serviceContainer must be set before the first invoke.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import modules.RepositoryModule;
import app.provider.BalanceRepository;
import services.ServiceContainer;

public final class ConditionsRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Only the application is captured; repoModule is read from it on every call rather than being
     * stored here.
     */
    public final SmartHsaApplication application;

    public ConditionsRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope single = (Scope) receiver;
        DefinitionParameters it2 = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        RepositoryModule repositoryModule = this.application.repoModule;
        // A null repoModule raises UninitializedPropertyAccessException. A present module whose
        // serviceContainer is null fails at checkNotNull with a NullPointerException instead.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            return new BalanceRepository(serviceContainer.conditionsService);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
