/*
 * Builds a ChallengeViewModel on a ParticipantRepository taken from the Koin scope; caller
 * parameters are checked for null but never read, and the stateless INSTANCE is shared.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import challenge.ChallengeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.ParticipantRepository;

public final class ChallengeViewModelDefinition extends Lambda implements Function2 {
    public static final ChallengeViewModelDefinition INSTANCE = new ChallengeViewModelDefinition();

    public ChallengeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The default, unqualified ParticipantRepository binding is used; if none exists, the
        // scope's exception leaves invoke unchanged.
        return new ChallengeViewModel(
                (ParticipantRepository) receiver.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null));
    }
}
