/*
 * Builds a ProviderViewModel from the ParticipantRepository resolved from the Koin scope; the
 * parameters object is only null-checked, and INSTANCE holds no state, so one object serves every
 * call.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import provider.ProviderViewModel;
import app.provider.ParticipantRepository;

public final class ProviderViewModelDefinition extends Lambda implements Function2 {
    public static final ProviderViewModelDefinition INSTANCE = new ProviderViewModelDefinition();

    public ProviderViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the default, unqualified ParticipantRepository binding with no parameters.
        return new ProviderViewModel(
                (ParticipantRepository) receiver.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null));
    }
}
