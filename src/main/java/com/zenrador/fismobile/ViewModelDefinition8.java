/*
 * Builds a ParticipantViewModel for Koin's viewModel DSL from the ParticipantRepository resolved
 * through the receiving scope. No caller parameters are read.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.provider.ParticipantRepository;
import app.viewmodel.ParticipantViewModel;

/* View model definition for participant data. */
public final class ViewModelDefinition8 extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one instance is shared.
     */
    public static final ViewModelDefinition8 INSTANCE = new ViewModelDefinition8();

    public ViewModelDefinition8() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier is given, so the unnamed ParticipantRepository definition is used. If none
        // exists, Koin throws.
        return new ParticipantViewModel((ParticipantRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null));
    }
}
