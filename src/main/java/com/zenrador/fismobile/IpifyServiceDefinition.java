/*
 * Each time invoke runs, creates an IpifyServiceHolder around the ipifyService field of the
 * container held by the application's repoModule.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiIpifyService;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import modules.RepositoryModule;
import services.ServiceContainer;
import app.provider.IpifyServiceHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class IpifyServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public IpifyServiceDefinition(SmartHsaApplication smartHsaApplication) {
        // The 2 given to Lambda equals the number of arguments invoke takes.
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
        // repoModule must be set before this runs. Otherwise the call reports it by name, and the
        // throw null ends the branch in every case, so the container is never read from a null
        // module.
        if (repositoryModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ServiceContainer container = repositoryModule.serviceContainer;
        Intrinsics.checkNotNull(container);
        ApiIpifyService ipifyService = container.ipifyService;
        return new IpifyServiceHolder(ipifyService);
    }
}
