/*
 * Wraps the apiFaqService from the application's service container in a new FaqRepository. The
 * constructor stores only the SmartHsaApplication; repoModule and its serviceContainer are fetched
 * inside invoke, so both must be initialized before the container first asks for this repository.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import modules.RepositoryModule;
import app.provider.FaqRepository;
import services.ServiceContainer;

public final class FaqRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public FaqRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // Either failure ends the call with an exception: an unset repoModule throws
        // UninitializedPropertyAccessException, and a null serviceContainer throws
        // NullPointerException at checkNotNull.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            return new FaqRepository(serviceContainer.apiFaqService);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
