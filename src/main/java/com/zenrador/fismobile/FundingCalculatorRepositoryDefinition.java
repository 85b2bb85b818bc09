/*
 * Builds a FundingCalculatorRepository from the fundingCalculatorService held by the service
 * container of the application's repoModule. The SmartHsaApplication passed in is kept and
 * consulted only when invoke runs, which means repoModule and its serviceContainer must both be
 * assigned before the first resolution.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import modules.RepositoryModule;
import app.provider.FundingCalculatorRepository;
import services.ServiceContainer;

public final class FundingCalculatorRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public FundingCalculatorRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it2 = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        RepositoryModule repositoryModule = this.application.repoModule;
        // This path needs two set fields. A missing repoModule throws
        // UninitializedPropertyAccessException, while a missing serviceContainer throws
        // NullPointerException from checkNotNull.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            return new FundingCalculatorRepository(serviceContainer.fundingCalculatorService);
        }
        // The call never returns normally; the throw null that follows only satisfies Java's rule
        // that every path ends in a return or a throw.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
