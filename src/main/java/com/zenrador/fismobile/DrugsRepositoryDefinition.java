package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import module.RepositoryModule;
import app.provider.DrugsProvider;
import services.ServiceContainer;
import wj.a_2;
import yj.b_2;

/**
 * Builds a DrugsProvider over drugsService from the application's service container.
 */
public final class DrugsRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public DrugsRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        b_2 single = (b_2) receiver;
        a_2 it2 = (a_2) parameter;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Read on each call, so repoModule may be assigned after construction but before the first
        // invoke.
        RepositoryModule repositoryModule = this.application.repoModule;
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            return new DrugsProvider(serviceContainer.drugsService);
        }
        // Always throws; the throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
