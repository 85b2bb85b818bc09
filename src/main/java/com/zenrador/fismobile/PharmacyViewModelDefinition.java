/*
 * Builds a PharmacyViewModel from the Android Application bound to the Koin context, the
 * PharmacyRepository and a LocationProvider, all taken from the given scope. INSTANCE keeps no
 * state.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.LocationProvider;
import viewmodel.pharmacy.PharmacyViewModel;
import app.provider.PharmacyRepository;

public final class PharmacyViewModelDefinition extends Lambda implements Function2 {
    public static final PharmacyViewModelDefinition INSTANCE = new PharmacyViewModelDefinition();

    public PharmacyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // androidApplication throws if no Application was registered with the container. The
        // repository and the location provider are then resolved by type in constructor order.
        return new PharmacyViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel2), (PharmacyRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(PharmacyRepository.class), null, null), (LocationProvider) viewModel2.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null));
    }
}
