/*
 * Builds a ClaimProvider from the claimsService field of the container held by the application's
 * repoModule, reading both afresh on each invoke.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ClaimsService;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import modules.RepositoryModule;
import services.ServiceContainer;
import app.provider.ClaimProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ClaimsServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    /**
     * Keeps the application itself rather than its module, so repoModule is read only when invoke
     * runs and may be assigned after this object is created.
     */
    public ClaimsServiceDefinition(SmartHsaApplication smartHsaApplication) {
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
        if (repositoryModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ServiceContainer container = repositoryModule.serviceContainer;
        // The container is passed to checkNotNull before claimsService is read from it.
        Intrinsics.checkNotNull(container);
        ClaimsService claimsService = container.claimsService;
        return new ClaimProvider(claimsService);
    }
}
