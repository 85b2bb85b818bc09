/*
 * Each invoke checks its receiver and parameters for null, then builds a fresh
 * NotificationsProvider directly from the module's services, doing no lookups in the Koin scope.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.NotificationsProvider;
import modules.RepositoryModule;
import services.ServiceContainer;

/**
 * Builds NotificationsProvider from the notification service and its gateway in
 * repoModule.serviceContainer. The module is read when invoked, so the application must have set it by
 * then.
 */
public final class NotificationRepositoryDefinition extends Lambda
        implements Function2 {
    public final SmartHsaApplication application;

    public NotificationRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        RepositoryModule repoModule = this.application.repoModule;
        // If repoModule is unassigned, Intrinsics throws UninitializedPropertyAccessException
        // naming it; the throw null after the call never runs.
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        // The container field is read and checked once per service taken from it, first for the
        // notification service and then for the gateway; a null on either read throws before
        // construction.
        ServiceContainer serviceContainer = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer);
        ServiceContainer serviceContainer2 = repoModule.serviceContainer;
        Intrinsics.checkNotNull(serviceContainer2);

        return new NotificationsProvider(serviceContainer.apiNotificationService,
                serviceContainer2.apiNotificationServiceGateway);
    }
}
