/*
 * Builds a PrescriptionViewModel whose only input is the ParticipantRepository resolved from the
 * scope by type; the definition parameters are null-checked but not used.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.zenvilio.PrescriptionViewModel;
import app.provider.ParticipantRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ListViewModelDefinition extends Lambda implements Function2 {
    public static final ListViewModelDefinition INSTANCE = new ListViewModelDefinition();

    public ListViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new PrescriptionViewModel is created per call, while the ParticipantRepository it
        // receives is whatever instance the scope's definition for that type yields.
        return new PrescriptionViewModel((ParticipantRepository) scope.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null));
    }
}
