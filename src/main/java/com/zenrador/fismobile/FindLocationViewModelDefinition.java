/*
 * A Koin definition function that builds a FindLocationViewModel with the ParticipantRepository it
 * resolves from the given Scope; the DefinitionParameters are checked for null but otherwise
 * unused.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.ParticipantRepository;
import viewmodel.FindLocationViewModel;

/**
 * Builds a FindLocationViewModel over the ParticipantRepository of the scope.
 */
public final class FindLocationViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance serves every resolution, which works because the class holds no state.
     */
    public static final FindLocationViewModelDefinition INSTANCE = new FindLocationViewModelDefinition();

    public FindLocationViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution passes no qualifier or parameters, so an unqualified ParticipantRepository
        // must be registered or the lookup fails.
        return new FindLocationViewModel((ParticipantRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null));
    }
}
