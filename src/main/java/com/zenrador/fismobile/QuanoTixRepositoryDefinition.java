package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import module.RepositoryModule;
import app.provider.QuanoTixRepository;
import services.ServiceContainer;
import wj.a_2;
import yj.b_2;

/**
 * Two-argument function that builds a QuanoTixRepository from quanoTixService in the application's
 * service container.
 */
public final class QuanoTixRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public QuanoTixRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        b_2 $this$single = (b_2) receiver;
        a_2 it2 = (a_2) parameter;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Read on each call, so repoModule only has to be set before the first invoke, not before
        // construction.
        RepositoryModule repositoryModule = this.application.repoModule;
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            return new QuanoTixRepository(serviceContainer.quanoTixService);
        }
        // Always throws; the throw on the next line never runs.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
