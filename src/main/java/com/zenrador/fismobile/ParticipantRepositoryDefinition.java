/*
 * Builds a ParticipantRepository from the participantService found in the service container of the
 * application's repoModule. The SmartHsaApplication is captured once at construction, and its
 * repoModule is looked up on every invoke. ClaimsViewModelDefinition and
 * AccountListViewModelDefinition resolve ParticipantRepository, so they rely on this setup being
 * finished first.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import modules.RepositoryModule;
import app.provider.ParticipantRepository;
import services.ServiceContainer;

public final class ParticipantRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public ParticipantRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it2 = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        RepositoryModule repositoryModule = this.application.repoModule;
        // The two failure modes differ. An unassigned repoModule throws
        // UninitializedPropertyAccessException, and a null serviceContainer throws
        // NullPointerException from checkNotNull.
        if (repositoryModule != null) {
            ServiceContainer serviceContainer = repositoryModule.serviceContainer;
            Intrinsics.checkNotNull(serviceContainer);
            return new ParticipantRepository(serviceContainer.participantService);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
