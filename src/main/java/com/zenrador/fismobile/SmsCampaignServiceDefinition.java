/*
 * Koin definition that returns an SmsCampaignProvider built on the smsCampaignService from the
 * application's service container. The container is reached through repoModule when the definition
 * is invoked, not when it is constructed. The scope and parameters are only null-checked.
 */
package com.zenrador.fismobile;

import modules.RepositoryModule;

import kotlin.jvm.functions.Function2;

import app.provider.SmsCampaignProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import services.ServiceContainer;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class SmsCampaignServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public SmsCampaignServiceDefinition(SmartHsaApplication smartHsaApplication) {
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
            // If the container is missing, construction ends with NullPointerException.
            Intrinsics.checkNotNull(serviceContainer);
            return new SmsCampaignProvider(serviceContainer.smsCampaignService);
        }
        // While repoModule is still null, this call throws UninitializedPropertyAccessException.
        // That leaves throw null unreachable; it only ensures the method ends in a return or a
        // throw on every path.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
