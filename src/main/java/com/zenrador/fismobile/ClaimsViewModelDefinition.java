/*
 * Builds a ClaimsViewModel from the Android Application bound to the Koin context, plus
 * QuanoTixRepository, ParticipantRepository and LocationProvider resolved from the same scope.
 * Because the application comes from androidApplication, the container must have been started with
 * an Android application before this runs.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.ui.state.ClaimsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.LocationProvider;
import app.provider.QuanoTixRepository;
import app.provider.ParticipantRepository;

public final class ClaimsViewModelDefinition extends Lambda implements Function2 {
    public static final ClaimsViewModelDefinition INSTANCE = new ClaimsViewModelDefinition();

    public ClaimsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The arguments are evaluated left to right in constructor order. If androidApplication
        // finds no registered Application, or any get lacks a definition, the call throws and no
        // view model is returned.
        return new ClaimsViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel2), (QuanoTixRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(QuanoTixRepository.class), null, null), (ParticipantRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null), (LocationProvider) viewModel2.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null));
    }
}
