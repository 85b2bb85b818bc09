/*
 * Builds a DrugsProvider around the drugsService taken from the service container of the
 * application's repoModule. The SmartHsaApplication is captured at construction and its repoModule
 * is read on each invoke, so the module and its container must be ready before the first call.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import modules.RepositoryModule;
import app.provider.DrugsProvider;
import services.ServiceContainer;

public final class DrugsRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public DrugsRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // A null repoModule leads to UninitializedPropertyAccessException naming repoModule. A
        // non-null module with a null container instead gets a NullPointerException from
        // checkNotNull.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            return new DrugsProvider(serviceContainer.drugsService);
        }
        // The helper always throws; the throw null after it only gives Java a statement that ends
        // this path.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
