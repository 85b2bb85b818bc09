/*
 * Builds a DrugsViewModel from a DrugsProvider, a ParticipantRepository and a LocationProvider,
 * each resolved from the scope by class with no qualifier; the definition parameters are not read.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.viewmodel.drug.DrugsViewModel;
import app.provider.DrugsProvider;
import app.provider.ParticipantRepository;
import app.login.LocationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class FormViewModelDefinition extends Lambda implements Function2 {
    public static final FormViewModelDefinition INSTANCE = new FormViewModelDefinition();

    public FormViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run in argument order, so a missing DrugsProvider stops resolution before the
        // other two are tried. A new DrugsViewModel is returned on every call.
        return new DrugsViewModel((DrugsProvider) scope.get(Reflection.getOrCreateKotlinClass(DrugsProvider.class), null, null), (ParticipantRepository) scope.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null), (LocationProvider) scope.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null));
    }
}
