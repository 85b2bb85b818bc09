/*
 * Each invoke null-checks its receiver and parameters, then builds a new HandshakeServiceHolder
 * without any lookup in the Koin scope.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.HandshakeServiceHolder;
import modules.RepositoryModule;
import services.ServiceContainer;

/**
 * Builds HandshakeServiceHolder from the handshake service in repoModule.serviceContainer; the module is
 * read when invoked, not when this object is created.
 */
public final class HandshakeRepositoryDefinition extends Lambda
        implements Function2 {
    public final SmartHsaApplication application;

    public HandshakeRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(
            Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the application has not assigned repoModule, Intrinsics throws
        // UninitializedPropertyAccessException naming it; the throw null below is never reached.
        RepositoryModule repoModule = this.application.repoModule;
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        // A null service container throws here before the holder is built, so the module must be
        // fully set up, not merely assigned.
        ServiceContainer serviceContainer = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer);
        return new HandshakeServiceHolder(serviceContainer.apiHandshakeService);
    }
}
