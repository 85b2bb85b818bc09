/*
 * The captured SmartHsaApplication is consulted on each invoke, so repoModule and its
 * serviceContainer must be ready before the first call. ClaimsViewModelDefinition resolves
 * QuanoTixRepository, so building that view model depends on this path succeeding.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import modules.RepositoryModule;
import app.provider.QuanoTixRepository;
import services.ServiceContainer;

/**
 * Two-argument function that builds a QuanoTixRepository from quanoTixService in the application's
 * service container.
 */
public final class QuanoTixRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Only the application reference is stored; repoModule is read from it on every call, so an
     * assignment made after construction is still seen.
     */
    public final SmartHsaApplication application;

    public QuanoTixRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // A null repoModule throws UninitializedPropertyAccessException. If the module exists but
        // serviceContainer is null, checkNotNull throws NullPointerException instead.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            return new QuanoTixRepository(serviceContainer.quanoTixService);
        }
        // This helper always throws; the throw null that follows only gives Java a terminating
        // statement.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
