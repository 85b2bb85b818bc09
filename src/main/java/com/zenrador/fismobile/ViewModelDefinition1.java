package com.zenrador.fismobile;

import app.login.EnrollService;
import app.login.LoginService;
import app.login.ParametersProvider;
import app.provider.RegistrationRepository;
import app.signup.coroutines.SignUpViewModel;

/* View model definition for the sign-up screen. */
public final class ViewModelDefinition1 extends rf.k_2 implements qf.p_2 {
    public static final ViewModelDefinition1 INSTANCE = new ViewModelDefinition1();

    public ViewModelDefinition1() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 viewModel = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(viewModel, "$this$viewModel");
        rf.j_2.f(it, "it");
        // A new view model on every call. Each value is cast to the constructor's parameter type,
        // so an object of another type fails here with a ClassCastException.
        return new SignUpViewModel((EnrollService) viewModel.b(null, rf.z_2.a(EnrollService.class), null), (ParametersProvider) viewModel.b(null, rf.z_2.a(ParametersProvider.class), null), (RegistrationRepository) viewModel.b(null, rf.z_2.a(RegistrationRepository.class), null), (LoginService) viewModel.b(null, rf.z_2.a(LoginService.class), null));
    }
}
