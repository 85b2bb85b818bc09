/*
 * Creates a RegistrationRepository around the registration service held in the application's
 * repository module. The captured application's repoModule is read each time invoke runs, so it
 * must be assigned before the first resolution.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import com.zenrador.fismobile.api.service.ApiRegistrationService;
import app.provider.RegistrationRepository;
import modules.RepositoryModule;
import services.ServiceContainer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class RegistrationRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public RegistrationRepositoryDefinition(SmartHsaApplication application) {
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
        // A null repoModule skips to UninitializedPropertyAccessException below. A non-null module
        // whose serviceContainer is null fails checkNotNull with NullPointerException instead.
        if (repoModule != null) {
            ServiceContainer serviceContainer = repoModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            ApiRegistrationService registrationService = serviceContainer.registrationService;
            return new RegistrationRepository(registrationService);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        // Never reached, since the call above always throws.
        throw null;
    }
}
