/*
 * Creates a ReimbursementViewModel from a ParticipantRepository taken from the scope.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import onboarding.ReimbursementViewModel;
import app.provider.ParticipantRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReposViewModelDefinition extends Lambda implements Function2 {
    /**
     * Has no fields, so one INSTANCE is shared by every call.
     */
    public static final ReposViewModelDefinition INSTANCE = new ReposViewModelDefinition();

    public ReposViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The repository is found by its class with a null qualifier and null parameters, and the
        // result is cast to ParticipantRepository before it reaches the constructor.
        return new ReimbursementViewModel((ParticipantRepository) scope.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null));
    }
}
