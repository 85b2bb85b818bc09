package com.zenrador.fismobile;

import app.login.ParametersProvider;
import app.provider.RegistrationRepository;
import app.signup.coroutines.EmployerSignupViewModel;

/* View model definition for the employer sign-up screen. */
public final class ViewModelDefinition6 extends rf.k_2 implements qf.p_2 {
    public static final ViewModelDefinition6 INSTANCE = new ViewModelDefinition6();

    public ViewModelDefinition6() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 viewModel = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(viewModel, "$this$viewModel");
        rf.j_2.f(it, "it");
        // Needs the same ParametersProvider and RegistrationRepository as the sign-up view model,
        // but not EnrollService or LoginService.
        return new EmployerSignupViewModel((ParametersProvider) viewModel.b(null, rf.z_2.a(ParametersProvider.class), null), (RegistrationRepository) viewModel.b(null, rf.z_2.a(RegistrationRepository.class), null));
    }
}
