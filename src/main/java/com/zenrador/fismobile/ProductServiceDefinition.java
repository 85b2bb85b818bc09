/*
 * Returns a ProductServiceHolder wrapping the productService field of the container that the
 * application's repoModule holds.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiProductService;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import modules.RepositoryModule;
import services.ServiceContainer;
import app.provider.ProductServiceHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ProductServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    /**
     * The 2 passed up matches invoke's two arguments, the Scope receiver and the DefinitionParameters.
     */
    public ProductServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        RepositoryModule repositoryModule = this.application.repoModule;
        // A null repoModule ends in a throw before the container is read; the throw null after the
        // call makes that certain.
        if (repositoryModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ServiceContainer container = repositoryModule.serviceContainer;
        // The container goes through checkNotNull before productService is taken from it.
        Intrinsics.checkNotNull(container);
        ApiProductService productService = container.productService;
        return new ProductServiceHolder(productService);
    }
}
