/*
 * Creates a SendGridServiceHolder around the ApiSendGridService kept in the application's
 * repository module. repoModule is read from the captured application when invoke runs, not at
 * construction, so it must be assigned before this definition is first resolved.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService;
import app.provider.SendGridServiceHolder;
import modules.RepositoryModule;
import services.ServiceContainer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class SendGridRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public SendGridRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        RepositoryModule repoModule = this.application.repoModule;
        // An unset repoModule leads to UninitializedPropertyAccessException below. A module with a
        // null serviceContainer fails checkNotNull with NullPointerException, and sendGridService
        // itself is passed on unchecked.
        if (repoModule != null) {
            ServiceContainer serviceContainer = repoModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            ApiSendGridService sendGridService = serviceContainer.sendGridService;
            return new SendGridServiceHolder(sendGridService);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
