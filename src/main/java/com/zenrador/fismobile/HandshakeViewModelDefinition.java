/*
 * Builds a ContributionPreviewVM whose one dependency, a ConfigRepository, is resolved from the
 * Koin scope; the caller's parameters are null-checked and unused, and INSTANCE is shared because
 * it holds no state.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.contribution2.ContributionPreviewVM;
import app.provider.ConfigRepository;

public final class HandshakeViewModelDefinition extends Lambda implements Function2 {
    public static final HandshakeViewModelDefinition INSTANCE = new HandshakeViewModelDefinition();

    public HandshakeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // The unqualified ConfigRepository binding is used, with no parameters forwarded to it.
        return new ContributionPreviewVM(
                (ConfigRepository) receiver.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
    }
}
