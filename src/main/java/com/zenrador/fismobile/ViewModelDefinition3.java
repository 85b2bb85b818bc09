/*
 * Builds an InsuranceViewModel for Koin's viewModel DSL from three inputs: the InsuranceProvider
 * and ParticipantRepository resolved through the receiving scope, and the Application obtained
 * with androidApplication. No caller parameters are read.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.insurance.InsuranceViewModel;
import app.provider.InsuranceProvider;
import app.provider.ParticipantRepository;

/* View model definition for the insurance screen. */
public final class ViewModelDefinition3 extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one instance is shared.
     */
    public static final ViewModelDefinition3 INSTANCE = new ViewModelDefinition3();

    public ViewModelDefinition3() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved before the other arguments, so a missing InsuranceProvider throws before the
        // participant lookup.
        InsuranceProvider insuranceProvider = (InsuranceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(InsuranceProvider.class), null, null);
        // androidApplication fails unless Koin was started with an Android context that is an
        // Application.
        return new InsuranceViewModel(insuranceProvider, (ParticipantRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel));
    }
}
