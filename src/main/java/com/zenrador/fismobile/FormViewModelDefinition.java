package com.zenrador.fismobile;

import app.viewmodel.drug.DrugsViewModel;
import app.provider.DrugsProvider;
import app.provider.ParticipantRepository;
import app.login.LocationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import wj.a_2;

/**
 * Stateless; the shared INSTANCE builds a new DrugsViewModel on each call.
 */
public final class FormViewModelDefinition extends Lambda implements Function2 {
    public static final FormViewModelDefinition INSTANCE = new FormViewModelDefinition();

    public FormViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        a_2 parameters = (a_2) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run in argument order: DrugsProvider, ParticipantRepository, then
        // LocationProvider; a failure stops the remaining ones.
        return new DrugsViewModel((DrugsProvider) scope.b(null, Reflection.getOrCreateKotlinClass(DrugsProvider.class), null), (ParticipantRepository) scope.b(null, Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null), (LocationProvider) scope.b(null, Reflection.getOrCreateKotlinClass(LocationProvider.class), null));
    }
}
