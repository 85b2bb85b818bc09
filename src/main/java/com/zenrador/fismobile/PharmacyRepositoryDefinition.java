/*
 * Creates a PharmacyRepository from the pharmacyService in the service container of the
 * application's repoModule. The application reference is stored by the constructor and read on
 * each call, so the repository module must be initialized before the first invoke.
 * PharmacyViewModelDefinition resolves PharmacyRepository from the container.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import modules.RepositoryModule;
import app.provider.PharmacyRepository;
import services.ServiceContainer;

public final class PharmacyRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public PharmacyRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // A missing repoModule throws UninitializedPropertyAccessException, and a null
        // serviceContainer throws NullPointerException at checkNotNull.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            return new PharmacyRepository(serviceContainer.pharmacyService);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
