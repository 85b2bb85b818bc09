/*
 * Koin definition that builds a LanguageStringsProvider around the languageService of the service
 * container held by the application's repoModule. It can only run after the application has set
 * repoModule. The scope and parameters are null-checked and otherwise unused.
 */
package com.zenrador.fismobile;

import modules.RepositoryModule;

import kotlin.jvm.functions.Function2;

import app.provider.LanguageStringsProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import services.ServiceContainer;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class LanguageServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public LanguageServiceDefinition(SmartHsaApplication smartHsaApplication) {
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
            // If the container is null, this throws NullPointerException before the provider is
            // built.
            Intrinsics.checkNotNull(serviceContainer);
            return new LanguageStringsProvider(serviceContainer.languageService);
        }
        // This is reached only while repoModule is null. The call throws, so throw null never
        // runs.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
