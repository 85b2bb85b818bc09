/*
 * Builds a SignUpViewModel for Koin's viewModel DSL from four dependencies resolved through the
 * receiving scope: EnrollService, ParametersProvider, RegistrationRepository and LoginService. No
 * caller parameters are read, so the second argument is only checked for null.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.login.EnrollService;
import app.login.LoginService;
import app.login.ParametersProvider;
import app.provider.RegistrationRepository;
import app.signup.coroutines.SignUpViewModel;

/* View model definition for the sign-up screen. */
public final class ViewModelDefinition1 extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one shared instance serves every request.
     */
    public static final ViewModelDefinition1 INSTANCE = new ViewModelDefinition1();

    public ViewModelDefinition1() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, in the view model's constructor order. The
        // first type without a matching definition throws and stops the remaining lookups.
        return new SignUpViewModel((EnrollService) viewModel.get(Reflection.getOrCreateKotlinClass(EnrollService.class), null, null), (ParametersProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (RegistrationRepository) viewModel.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null), (LoginService) viewModel.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
