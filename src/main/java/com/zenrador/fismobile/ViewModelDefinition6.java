/*
 * Builds an EmployerSignupViewModel for Koin's viewModel DSL from the ParametersProvider and
 * RegistrationRepository resolved through the receiving scope. No caller parameters are read.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.login.ParametersProvider;
import app.provider.RegistrationRepository;
import app.signup.coroutines.EmployerSignupViewModel;

/* View model definition for the employer sign-up screen. */
public final class ViewModelDefinition6 extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one instance is shared.
     */
    public static final ViewModelDefinition6 INSTANCE = new ViewModelDefinition6();

    public ViewModelDefinition6() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right. A missing ParametersProvider throws before
        // RegistrationRepository is looked up.
        return new EmployerSignupViewModel((ParametersProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (RegistrationRepository) viewModel.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null));
    }
}
