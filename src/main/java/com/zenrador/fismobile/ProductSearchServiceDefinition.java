/*
 * Koin definition that wraps the productSearchService of the application's service container in a
 * ProductSearchServiceHolder. The container is read through the application's repoModule each time
 * the definition is invoked, so it works only once repoModule has been assigned. The scope and
 * parameters are null-checked but not used.
 */
package com.zenrador.fismobile;

import modules.RepositoryModule;

import kotlin.jvm.functions.Function2;

import app.provider.ProductSearchServiceHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import services.ServiceContainer;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ProductSearchServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public ProductSearchServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // qf.Function2
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        RepositoryModule repoModule = this.application.repoModule;
        if (repoModule != null) {
            ServiceContainer serviceContainer = repoModule.serviceContainer;
            // This stops with NullPointerException when repoModule exists but its container is
            // null.
            Intrinsics.checkNotNull(serviceContainer);
            return new ProductSearchServiceHolder(serviceContainer.productSearchService);
        }
        // This throws UninitializedPropertyAccessException when repoModule is unset, so the throw
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
