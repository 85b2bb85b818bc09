/*
 * Builds an MfaFaProvider around the TwoFaAuthApiService held in the application's repository
 * module. repoModule is looked up on the captured application each time invoke runs, so it must be
 * set before this definition is first resolved.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import com.zenrador.fismobile.api.service.TwoFaAuthApiService;
import app.provider.MfaFaProvider;
import modules.RepositoryModule;
import services.ServiceContainer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class TwoFaAuthRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public TwoFaAuthRepositoryDefinition(SmartHsaApplication application) {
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
        // A null repoModule ends in UninitializedPropertyAccessException below, and a module whose
        // serviceContainer is null fails checkNotNull with NullPointerException. The
        // twoFaAuthService value is passed on without a check.
        if (repoModule != null) {
            ServiceContainer serviceContainer = repoModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            TwoFaAuthApiService twoFaAuthService = serviceContainer.twoFaAuthService;
            return new MfaFaProvider(twoFaAuthService);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
